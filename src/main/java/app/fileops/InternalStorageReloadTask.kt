package app.fileops

import android.os.Environment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copy the copied file to the internal storage and refresh the Directory
 * */
suspend fun internalStorageReloadTask(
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
    // The listing runs only after copyRecursive returns, so the copy shows up. It runs on the
    // caller's dispatcher, and the copy always goes to the storage root.
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)

    /* Switch to the Main Thread for UI Updates after copy completion */
    withContext(Dispatchers.Main) {
        /* Update RecyclerView and Dismiss Dialog */
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        fragment.adapter.setItems(fragment.files)
        progressDialog.setCancelable(true)
        progressDialog.dismiss()
        // Unlike internalStorageRefreshTask, this also plays the expand animation on acbbMore.
        fragment.acbbMore.expandAnimation()
    }

    /* Nullify the copyJob in viewModel for future jobs */
    fragment.viewModel.setJob(null)
}
