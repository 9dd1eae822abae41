/*
 * Calls FileOperations.unzip with the fragment's copied file and storage, lists that storage, then
 * on Main replaces the files list and runs the adapter refresh; postProgress(null) follows once
 * the Main block returns.
 */
package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2 as AlertDialog2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InternalStorageFileRefresher(fragment: InternalStorageFragment, alertDialog2: AlertDialog2){
    FileOperations.unzip(fragment.copiedFile, fragment.storage, fragment.viewModel)
    val listed = FileListLoader.listFiles(fragment.fragmentContext, fragment.storage)

    withContext(Dispatchers.Main) {
        fragment.files.clear()
        // Filled before the refresh step runs, so the refresh sees only the new listing.
        fragment.files.addAll(listed);
        (InternalStorageAdapterRefresh(fragment, alertDialog2, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    fragment.viewModel.postProgress(null);

}
