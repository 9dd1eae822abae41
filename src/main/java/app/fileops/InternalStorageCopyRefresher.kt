/*
 * Moves the fragment's copied file to the root of external storage, reloads the listing and shows
 * it, all within one suspend call.
 */
package app.fileops

import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader
import app.files2.FileOperations

/**
 * Move the copied file to external storage and reload the file list
 */

suspend fun InternalStorageCopyRefresher(
    fragment: InternalStorageFragment,
    dialog: AlertDialog
) {
    withContext(Dispatchers.IO) {
        val src = fragment.copiedFile
        val dest =
            Environment.getExternalStorageDirectory()
        FileOperations.moveFile(
            src,
            dest,
            fragment.viewModel
        )
        val loaded =
            FileListLoader.loadFiles(
                fragment.fragmentContext,
                fragment.storage
            )
        // The list changes, the empty label and the dismiss all run on Main; the empty label is
        // hidden whatever the reloaded list holds.
        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loaded)
            fragment.adapter.notifyDataSetChanged()
            fragment.tvEmpty.visibility =
                View.GONE
            dialog.dismiss()
        }
    }
    // Runs after the IO block completes, so the view model is cleared only once the list has been
    // updated.
    fragment.viewModel.update(null)
}
