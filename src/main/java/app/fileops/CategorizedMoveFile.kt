/*
 * Hands the file's path and the target directory's path to FileOperations.copyFile, then on the
 * main thread dismisses the dialog and resets the view model.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.files2.FileOperations

suspend fun CategorizedMoveFile(
    toCopy: File,
    chosenDirectory: File,
    fragment: CategorizedFragment,
    scope: f_2
) {
    FileOperations.copyFile(toCopy.path, chosenDirectory.path, fragment.viewModel)

    // The null list and the clear-on-resume flag are set together, only after the dialog has
    // closed.
    withContext(Dispatchers.Main) {
        scope.dismiss()
        fragment.viewModel.setFiles(null)
        fragment.viewModel.setClearOnResume(true)
    }
}
