/*
 * Syncs the paths of fileObject and targetFile in the fragment's viewModel, then runs
 * CleanupDialogCoroutine on the main thread; dialog must be a j.f_2 or the cast throws.
 */
package app.deletion

import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

suspend fun PathSyncCoroutine(fileObject: File, targetFile: File, context: ImagesFragment, dialog: AlertDialog) {
    FileOperations.syncPaths(fileObject.path, targetFile.path, context.viewModel)
    withContext(Dispatchers.Main) {
        CleanupDialogCoroutine(context, dialog as j.f_2, null).invoke(this, null)
    }
}
