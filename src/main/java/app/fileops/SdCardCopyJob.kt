/*
 * Copies the source file's path to the target path through the fragment's view model, then on Main
 * runs the SD card refresh task with the fragment and its alert dialog.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.files2.FileOperations

// Copies a file on the SD card screen and refreshes the UI on the main thread
class SdCardCopyJob(
    val sourceFile: File,
    val targetFile: File,
    val fragment: SdCardFragment,
    val scope: f_2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    FileOperations.copy(sourceFile.path, targetFile.path, fragment.viewModel)
    // Unlike the move jobs here, no listing is reloaded before the refresh.
    withContext(Dispatchers.Main) {
        SdCardRefreshTask(fragment, scope, null).invoke(this, null)
    }
    }
}
