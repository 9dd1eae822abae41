package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

/**
 * Move a file by copying it to the target path and deleting the original
 */
suspend fun CategorizedMoveTask(
    sourceFile: File,
    targetDir: File,
    fragment: CategorizedFragment,
    dialog: AlertDialog
) {
    withContext(Dispatchers.IO) {
        // The copy has to finish before the delete below runs.
        FileOperations.copyFile(
            sourceFile.path, targetDir.path,
            fragment.viewModel
        )
        // The path deleted here is the first argument passed to copyFile, once it arrived whole.
        if (FileOperations.copiedWhole(sourceFile, File(targetDir, sourceFile.name))) FileOperations.deleteFile(
            sourceFile
        )
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
    }
}
