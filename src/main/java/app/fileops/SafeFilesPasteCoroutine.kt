/*
 * Copies every file in the fragment's copied list into its safe storage folder and reloads that
 * folder's listing. Then, on Main, it refills the files list and runs SafeFilesRefreshContinuation
 * before posting a null error to the view model.
 */
package app.fileops

import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.files2.FileOperations

public final class SafeFilesPasteCoroutine(
    val fragment: SafeFilesFragment,
    val dialog: j.f_2
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SafeFilesFragment, dialog: j.f_2, continuation: Continuation<*>?) : this(fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        // copiedFileList must be set before this runs; if it is null, !! throws before any file is
        // copied.
        for (copiedFile in fragment.copiedFileList!!) {
            val sourcePath = copiedFile.path
            val destinationPath = fragment.safeStorage.path
            FileOperations.copyFile(sourcePath, destinationPath, fragment.viewModel)
        }
        val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.safeStorage)
        // The listing is loaded before switching to Main and the list is refilled on Main first,
        // so the refresh continuation sees the finished listing.
        withContext(Dispatchers.Main) {
            fragment.files.clear()
            fragment.files.addAll(loadedFiles)
            SafeFilesRefreshContinuation(fragment, dialog, null).invoke(null, null)
        }
        // The null error is posted after the Main block returns, so it comes only once the list is
        // refilled.
        fragment.viewModel.postError(null)
    }
}
