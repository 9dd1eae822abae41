/*
 * Deletes each chosen file on the IO dispatcher. Then, on Main, it removes those files from the
 * fragment's list and resets the selection and options state.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

/**
 * Delete selected files
 */
suspend fun InternalStorageDeleteTask(
    fragment: InternalStorageFragment,
    dialog: AlertDialog,
    deletePaths: ArrayList<File>
) {
    withContext(Dispatchers.IO) {
        deletePaths.forEach {
            // A failure on one path is swallowed so the remaining paths are still tried.
            try {
                FileOperations.deleteFile(it)
            } catch (e: Exception) {
                // files that can't be deleted are skipped
            }
        }
        withContext(Dispatchers.Main) {
            if (fragment.files.isNotEmpty()) {
                deletePaths.forEach {
                    // Removal is by File equality; a path that is not in the list leaves the list
                    // unchanged.
                    fragment.files.remove(it)
                }
                fragment.adapter.notifyDataSetChanged()
            } else {
                fragment.files.clear()
            }
            // Selection and the options flag are reset even if some deletes failed.
            fragment.viewModel.setSelectedFiles(null)
            dialog.dismiss()
            fragment.viewModel.optionsRequested = false
            // Shows the empty label when nothing is left.
            fragment.updateButtonVisibility()
        }
    }
}
