/*
 * Implements a suspend function type, so an instance can serve as a coroutine body: it moves the
 * copied file into the fragment's storage and reloads that listing, then on Main replaces the file
 * list and runs the adapter refresh.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.loader.FileListLoader
import app.files2.FileOperations

// Moves a file to the SD card and refreshes the UI on the main thread
class SdCardMoveTask(
    val fragment: SdCardFragment,
    val scope: f_2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {

    FileOperations.move(fragment.copiedFile, fragment.storage, fragment.viewModel)
    val loadedFiles =
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.storage
        )
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardAdapterRefresh(fragment, scope, null).invoke(this, null)
    }
    // Runs only after the Main block returns, so the update follows the list swap.
    fragment.viewModel.update(null)
    }
}
