package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Dismiss the dialog after the copy operation has been completed
 * */
suspend fun searchUpdateTask(
    selectedFiles: ArrayList<File>,
    destination: File,
    fragment: SearchFragment,
    progressDialog: AlertDialog2
) {

    /* Perform the copy operation to the destination */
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
        // Runs once all copies finish in list order. If one throws, the dialog is not dismissed
        // here, and search results are not refreshed.
        progressDialog.dismiss()
    }
}
