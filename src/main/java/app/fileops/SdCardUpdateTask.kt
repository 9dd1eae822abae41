package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.File

/**
 * Copy the selected files to the destination and cancel the progress dialog after
 * completion of the copy operation task
 * */
class SdCardUpdateTask(
    val selectedFiles: ArrayList<File>,
    val destination: File,
    val fragment: SdCardFragment,
    val progressDialog: AlertDialog2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {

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
}
