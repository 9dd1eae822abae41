/*
 * Moves a file for the categorized view by copying it and deleting the source only when the copy
 * check passes, then refreshes the UI through CategorizedRefreshTask on the main thread.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun categorizedMove(
    selectedFile: File,
    targetFile: File,
    fragment: CategorizedFragment,
    alertDialog: AlertDialog2,
) {
    FileOperations.copyPath(
        selectedFile.path,
        targetFile.path,
        fragment.viewModel
    )

    // The copy is checked at selectedFile.name inside targetFile; if copiedWhole returns false,
    // the source is kept.
    if (FileOperations.copiedWhole(selectedFile, File(targetFile, selectedFile.name))) FileOperations.delete(selectedFile)

    // Update the UI on the main thread
    withContext(Dispatchers.Main) { CategorizedRefreshTask(fragment, alertDialog as j.f_2, null).invokeSuspend(Unit) }

}
