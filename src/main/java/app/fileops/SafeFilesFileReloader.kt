/*
 * Passes the copied file's path and safe storage's path to FileOperations.copyRecursive, lists
 * safe storage again, and on Main swaps the files list and runs the adapter refresh.
 */
package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2 as AlertDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SafeFilesFileReloader(fragment: SafeFilesFragment, alertDialog2: AlertDialog2){
    // A null copiedFile fails here with NullPointerException, before anything is listed.
    FileOperations.copyRecursive(fragment.copiedFile!!.path, fragment.safeStorage.path, fragment.viewModel);
    val loadedFiles = FileListLoader.listFiles(fragment.fragmentContext, fragment.safeStorage)

    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles);
        SafeFilesAdapterRefresh(fragment, alertDialog2, null).invoke(null, null)
    }
    fragment.viewModel.postProgress(null);
}
