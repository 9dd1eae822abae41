/*
 * Copies the fragment's copied file into the current folder, then reloads the listing and closes
 * the dialog.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Paste selected file
 */
suspend fun InternalStoragePasteTask(
    fragment: InternalStorageFragment,
    dialog: AlertDialog
) {
    withContext(Dispatchers.IO) {
        val src =
            fragment.copiedFile.absolutePath
        // Throws when currentPath is null, before anything is copied.
        val dest = fragment.currentPath!!
        FileOperations.copyFile(
            src,
            dest,
            fragment.viewModel
        )
        // The listing reload runs with the Main scope as receiver before the dismiss; the view
        // model is left as it is.
        withContext(Dispatchers.Main) {
            (LoadFilesCoroutine(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
            dialog.dismiss()
        }
    }
}
