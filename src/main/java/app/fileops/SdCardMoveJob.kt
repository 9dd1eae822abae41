/*
 * Moves the fragment's copied file into its storage folder and reloads that folder's listing in
 * the caller's context. It then replaces the fragment's file list and refreshes on Main before
 * updating the view model.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader
import app.files2.FileOperations

// Moves a file to the SD card and refreshes the UI on the main thread
suspend fun SdCardMoveJob(
    fragment: SdCardFragment,
    scope: f_2
) {
    FileOperations.move(fragment.copiedFile, fragment.storage, fragment.viewModel)
    val loadedFiles =
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.storage
        )
    withContext(Dispatchers.Main) {
        // Clearing first keeps entries from earlier listings out.
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardListRefresh(fragment, scope, null).invoke(this, null)
    }
    fragment.viewModel.update(null)
}
