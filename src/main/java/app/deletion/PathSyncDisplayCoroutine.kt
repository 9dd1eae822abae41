/*
 * Syncs the paths the same way as PathSyncCoroutine, but its main-thread step is
 * CleanupDialogCoroutine2; dialog must be a j.f_2 or the cast throws.
 */
package app.deletion

import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

suspend fun PathSyncDisplayCoroutine(fileObject: File, targetFile: File, context: ImagesFragment, dialog: AlertDialog) {
    FileOperations.syncPaths(fileObject.path, targetFile.path, context.viewModel)
    withContext(Dispatchers.Main) {
        CleanupDialogCoroutine2(context, dialog as j.f_2, null).invoke(this, null)
    }
}
