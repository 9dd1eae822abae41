/*
 * Copies each listed file into the destination directory in turn, then on the main thread closes
 * the dialog, clears the view model's files and sets isHasMovedAll.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.files2.FileOperations

suspend fun InternalStorageMoveFiles2(
    files: ArrayList<File>,
    destFile: File,
    fragment: InternalStorageFragment,
    scope: f_2
) {
    // If any copy throws, the loop stops and the Main block is never reached, so the dialog stays
    // open.
    for (file in files) {
        FileOperations.copyFile(file.path, destFile.path, fragment.viewModel)
    }

    withContext(Dispatchers.Main) {
        scope.dismiss()
        fragment.viewModel.setFiles(null)
        fragment.isHasMovedAll = true
    }
}
