/*
 * Copies one file into the chosen folder. It then runs SearchClearTask on the main thread with the
 * fragment and the dialog, which is cast to j.f_2.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import androidx.appcompat.app.AlertDialog
import app.files2.FileOperations
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun searchRefreshContinuation(file: File, selectedFolder: File, fragment: SearchFragment, dialog: AlertDialog) {
    fragment.run {
        FileOperations.copy(file.path, selectedFolder.path, viewModel)
        withContext(Dispatchers.Main) { SearchClearTask(fragment, dialog as j.f_2, null).l(Unit) }
    }
}
