package app.fileops

import android.os.Environment
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Pastes the fragment's single copied file into the external storage root, reloads the fragment's
 * file list, then refreshes the UI on the main thread.
 */
public final class InternalStoragePasteCoroutine(
    val fragment: InternalStorageFragment,
    val dialog: j.f_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileOperations.pasteFile(fragment.copiedFile, Environment.getExternalStorageDirectory(), fragment.viewModel)
        val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)
        // The listing is loaded off the main thread, so the list is replaced and the refresh
        // continuation run on Main before the result is posted.
        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loadedFiles)
            (InternalStorageRefreshContinuation2(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        fragment.viewModel.postResult(null)
    }
}
