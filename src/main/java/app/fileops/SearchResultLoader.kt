/*
 * Appends the listing of the fragment's search root to filteredList on the caller's dispatcher,
 * then runs SearchInputHide on Main.
 */
package app.fileops

import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchResultLoader(fragment: SearchFragment){
    fragment.filteredList.addAll(FileListLoader.listFiles(fragment.fragmentContext, fragment.searchRoot))

    withContext(Dispatchers.Main) {
        SearchInputHide(fragment, null).invokeSuspend(Unit)
    }

}
