/*
 * Pastes the fragment's copied file into its current storage directory and reloads the listing,
 * then switches to Main to replace fragment.files and run InternalStorageRefreshTask.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storageRefresh(
    fragment: InternalStorageFragment,
    alertDialog: AlertDialog2,
) {
    FileOperations.paste(fragment.copiedFile, fragment.storage, fragment.viewModel)
    // Loading happens before withContext, so only the list swap and refresh task run on the main
    // thread.
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)

    // Update the UI on the main thread
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageRefreshTask(fragment, alertDialog, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // Progress is cleared only after the main-thread block returns; an exception from paste or
    // loading skips this.
    fragment.viewModel.setProgress(null)
}
