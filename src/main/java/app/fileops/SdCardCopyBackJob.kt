/*
 * Moves fragment.copiedFile into fragment.storage, reloads that listing, refills the file list on
 * the main dispatcher and runs InternalStorageUpdateContinuation, then clears the view model's
 * current job.
 */
package app.fileops

import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sdCardCopyBackJob(fragment: InternalStorageFragment, dialog: AlertDialog2){
     FileOperations.move(fragment.copiedFile, fragment.storage, fragment.viewModel)
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        InternalStorageUpdateContinuation(fragment, dialog, null).invoke(this, null)
    }
    // This runs only after the Main block returns, so the job is cleared once the list update has
    // run.
    fragment.viewModel.setCurrentJob(null)
}
