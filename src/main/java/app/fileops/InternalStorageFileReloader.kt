/*
 * Runs FileOperations.unzip, lists fragment.storage, then on Main replaces fragment.files and runs
 * the list refresh, and finally posts null progress.
 */
package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2 as AlertDialog2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InternalStorageFileReloader(fragment: InternalStorageFragment, alertDialog2: AlertDialog2){
    // This call finishes before the listing below starts, since both run one after the other in
    // this coroutine.
    FileOperations.unzip(fragment.copiedFile, fragment.storage, fragment.viewModel)
    val loadedFiles = FileListLoader.listFiles(fragment.fragmentContext, fragment.storage)

    // The list is loaded off Main; the backing list is replaced and refreshed on Main.
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles);
        (InternalStorageListRefresh(fragment, alertDialog2, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Runs back on the caller's dispatcher, only after the Main block and its refresh have
    // finished.
    fragment.viewModel.postProgress(null);
}
