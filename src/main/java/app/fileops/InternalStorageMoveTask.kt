/*
 * Copies the fragment's copied file into the folder now shown. Then, on Main, it reloads the
 * listing through LoadFilesCoroutine and closes the dialog, and finally clears the view model.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Copy the copied file into the current folder
 */
suspend fun InternalStorageMoveTask(
    fragment: InternalStorageFragment,
    dialog: AlertDialog
) {
    withContext(Dispatchers.IO) {
        val src =
            fragment.copiedFile.absolutePath
        // currentPath must be set; a null value throws before any copy starts.
        val dest = fragment.currentPath!!
        FileOperations.copyFile(
            src,
            dest,
            fragment.viewModel
        )
        // LoadFilesCoroutine is invoked with this Main scope as its receiver and finishes before
        // the dismiss.
        withContext(Dispatchers.Main) {
            (LoadFilesCoroutine(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
            dialog.dismiss()
        }
    }
    // Runs only after the whole IO block, including the reload, has returned.
    fragment.viewModel.update(null)
}
