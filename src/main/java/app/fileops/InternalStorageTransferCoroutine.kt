/*
 * Pastes the fragment's copied file into the external storage root and reloads the fragment's
 * listing. Then, on Main, it refills the files list and runs InternalStorageRefreshTask3 before
 * posting a null result to the view model.
 */
package app.fileops

import android.os.Environment
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

public final class InternalStorageTransferCoroutine(
    val fragment: InternalStorageFragment,
    val dialog: j.f_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileOperations.pasteFile(fragment.copiedFile, Environment.getExternalStorageDirectory(), fragment.viewModel)
        val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)
        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loadedFiles)
            (InternalStorageRefreshTask3(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // The null result is posted only after the Main block returns, so the list is already
        // refilled by then.
        fragment.viewModel.postResult(null)
    }
}
