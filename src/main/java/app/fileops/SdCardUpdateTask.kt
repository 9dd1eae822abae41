package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copy the selected files to the destination and cancel the progress dialog after
 * completion of the copy operation task
 * */
suspend fun sdCardUpdateTask(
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
        // Reached only after every selected file is copied in turn. If a copy throws, the dialog
        // is not dismissed here, and no file list is reloaded.
        progressDialog.dismiss()
    }
}
