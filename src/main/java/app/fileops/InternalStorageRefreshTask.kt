package app.fileops

import android.os.Environment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Update the RecyclerView in the UI and cancel the progress dialog after
 * completion of the copy operation task
 *
 * */
suspend fun internalStorageRefreshTask(
    fragment: InternalStorageFragment,
    progressDialog: AlertDialog2
) {

    /* Perform the copy operation to the internal storage */
    FileOperations.copyRecursive(
        fragment.copiedFile.path,
        Environment.getExternalStorageDirectory().path,
        fragment.viewModel
    )

    /* Reload the list of files shown in the RecyclerView */
    // The listing waits for copyRecursive to return and runs on the caller's dispatcher. The copy
    // targets the storage root whatever folder is shown.
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)

    /* Switch to the Main Thread for UI Updates after copy completion */
    withContext(Dispatchers.Main) {
        /* Update RecyclerView and Dismiss Dialog */
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        fragment.adapter.notifyDataSetChanged()
        progressDialog.setCancelable(true)
        // Same steps as internalStorageReloadTask, except that acbbMore is not animated.
        progressDialog.dismiss()
    }

    /* Nullify the copyJob in viewModel for future jobs */
    fragment.viewModel.setJob(null)
}
