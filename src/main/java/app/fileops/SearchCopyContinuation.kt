/*
 * Copies each file in the list into the chosen folder, one after another. It then runs
 * DismissDialogTask with the dialog on the main thread.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import androidx.appcompat.app.AlertDialog
import app.files2.FileOperations
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun searchCopyContinuation(list: ArrayList<File>, selectedFolder: File, fragment: SearchFragment, dialog: AlertDialog) {
    fragment.run {
        list.forEach { FileOperations.copy(it.path, selectedFolder.path, viewModel) }
        withContext(Dispatchers.Main) { DismissDialogTask(dialog as j.f_2, null).l(Unit) }
    }
}
