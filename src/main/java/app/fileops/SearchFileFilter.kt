/*
 * Adds files whose names contain the query to filteredList, sorts on Main, then stores the query
 * in the view model.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchFileFilter(fragment: SearchFragment, search: String){
    for (file in fragment.files) {
        // Both sides are lowercased, so "Doc" matches "my.DOCX"; an empty query matches every
        // file.
        if (file.name.lowercase().contains(search.lowercase())) {
            fragment.filteredList.add(file);
        }
    }

    withContext(Dispatchers.Main) {
        SearchResultsSorter(fragment, null).invokeSuspend(Unit)
    }
    fragment.viewModel.setSearchQuery(search);

}
