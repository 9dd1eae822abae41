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
    // The move and the loading of the listing happen off the main thread; replacing the list,
    // view changes and the dismiss go to Main.
    withContext(Dispatchers.IO) {
        val src = fragment.copiedFile
        val dest =
            Environment.getExternalStorageDirectory()
        FileOperations.moveFile(
            src,
            dest,
            fragment.viewModel
        )
        // The listing is loaded before the list is touched, so the list is left as it was if the
        // loader throws.
        val loaded =
            FileListLoader.loadFiles(
                fragment.fragmentContext,
                fragment.storage
            )
        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loaded)
            fragment.adapter.notifyDataSetChanged()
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
