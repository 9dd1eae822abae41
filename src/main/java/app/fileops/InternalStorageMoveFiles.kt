/*
 * Moves the given files into one target directory through FileOperations.moveFile. Then, on the
 * main thread, it runs a LoadFilesCoroutine built from the fragment and callback as a suspend
 * block, with the current scope as its receiver.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

suspend fun internalStorageMoveFiles(
    files: ArrayList<File>,
    file: File,
    fragment: InternalStorageFragment,
    callback: f_2
) {
    for (fileToMove in files) {
        FileOperations.moveFile(
            fileToMove.path,
            file.path,
            fragment.viewModel
        )
    }

    withContext(Dispatchers.Main) {
        (LoadFilesCoroutine(fragment, callback, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
