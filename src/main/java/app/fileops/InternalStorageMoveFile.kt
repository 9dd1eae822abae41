/*
 * Copies one file into the chosen directory through FileOperations, then on the main thread closes
 * the dialog and drops the fragment's constraintLayout reference.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.files2.FileOperations

suspend fun InternalStorageMoveFile(
    toCopy: File,
    chosenDirectory: File,
    fragment: InternalStorageFragment,
    scope: f_2
) {
    FileOperations.copyFile(toCopy.path, chosenDirectory.path, fragment.viewModel)

    // Runs on Main because dismiss touches the UI.
    withContext(Dispatchers.Main) {
        scope.dismiss()
        fragment.constraintLayout = null
    }
}
