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
suspend fun InternalStorageMoveRefresher(
    fragment: InternalStorageFragment,
    dialog: AlertDialog
) {
    // The whole move and reload happen off the main thread; only view changes and the dismiss go
    // to Main.
    withContext(Dispatchers.IO) {
        val src = fragment.copiedFile
        val dest =
            Environment.getExternalStorageDirectory()
        FileOperations.moveFile(
            src,
            dest,
            fragment.viewModel
        )
        // The list is cleared before reloading, so it stays empty if the loader throws.
        fragment.files.clear()
        fragment.files.addAll(
            FileListLoader.loadFiles(
                fragment.fragmentContext,
                fragment.storage
            )
        )
        withContext(Dispatchers.Main) {
            // The empty view is toggled from the reloaded list, so an empty result shows the
            // placeholder instead of a blank list.
            if (fragment.files.isEmpty()) {
                fragment.tvEmpty.visibility =
                    View.VISIBLE
            } else {
                fragment.tvEmpty.visibility =
                    View.GONE
            }
            dialog.dismiss()
        }
    }
    // This runs after the IO block has fully finished, so the view model is reset only once the
    // move and reload are done.
    fragment.viewModel.update(null)
}
