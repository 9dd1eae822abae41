package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Dismiss the progress dialog after completion of the copy operation task
 * */
suspend fun sdCardRefreshTask(
    selectedFiles: ArrayList<File>,
    destination: File,
    fragment: SdCardFragment,
    progressDialog: AlertDialog2
) {

    /* Perform the copy operation recursively to the sd card */
    selectedFiles.forEach { file ->
        FileOperations.copyRecursive(
            file.path,
            destination.path,
            fragment.viewModel
        )
    }

    /* Switch to the Main Thread for UI Updates after copy completion */
    withContext(Dispatchers.Main) {
        /* Dismiss Progress Dialog */
        progressDialog.setCancelable(true)
        // Runs once every selected file is copied in order. If a copy throws, the dialog is not
        // dismissed here.
        progressDialog.dismiss()
    }
}
