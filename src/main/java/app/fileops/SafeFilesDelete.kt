package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Deletes each file, then passes the same list to the continuation on the main thread.
 */
suspend fun safeFilesDelete(
    files: ArrayList<File>,
    callback: f_2,
    fragment: SafeFilesFragment
) {
    // Perform the delete operation
    for (fileToDelete in files) {
        FileOperations.deleteFile(fileToDelete)
    }
    withContext(Dispatchers.Main) {
        // Receives the whole list, including any files whose deletion failed.
        fragment.continuation(
            fragment,
            callback,
            files
        )
    }
}
