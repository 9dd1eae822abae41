/*
 * Copies every file in the fragment's copied list into its storage folder and reloads that folder.
 * Then, on Main, it refills the files list and runs SdCardRefreshContinuation with the dialog
 * before posting a null error.
 */
package app.fileops

import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

public final class SdCardPasteCoroutine(
    val fragment: SdCardFragment,
    val dialog: androidx.appcompat.app.AlertDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // copiedFileList must be non-null here or !! throws before any copy, and every file goes
        // to the same destination folder.
        for (file in fragment.copiedFileList!!) {
            val filePath = file.path
            val destinationPath = fragment.storage.path
            FileOperations.copyFile(filePath, destinationPath, fragment.viewModel)
        }

        // Reload files; the list is cleared and refilled on Main
        val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)

        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loadedFiles)
            SdCardRefreshContinuation(fragment, dialog, null).invoke(this, null)
        }

        fragment.viewModel.postError(null)
    }
}
