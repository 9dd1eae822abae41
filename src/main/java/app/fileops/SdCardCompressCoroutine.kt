/*
 * Runs as a coroutine body in the caller's context. The zip and the folder reload happen there. It
 * switches to the main thread only to replace the list contents and run SdCardRefreshJob.
 */
package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses the copied file or folder into a zip in the current folder, reloads the listing,
 * then refreshes the list and closes the progress dialog on the main thread.
 */
class SdCardCompressCoroutine(
    val fragment: SdCardFragment,
    val dialog: androidx.appcompat.app.AlertDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileOperations.zipFile(fragment.copiedFile, fragment.storage, fragment.viewModel)
        val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loadedFiles)
            SdCardRefreshJob(fragment, dialog, null).invoke(this, null)
        }
        // withContext suspends until the main-thread block finishes. So update(null) always
        // follows the list refresh, and it runs back in the caller's context.
        fragment.viewModel.update(null)
    }
}
