/*
 * Runs as a coroutine body through its suspend function type: it moves the fragment's copied file
 * into its safe storage and reloads that folder's listing. Then, on Main, it replaces the
 * fragment's file list and runs the refresh, and only afterwards updates the view model.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.loader.FileListLoader
import app.files2.FileOperations

// Moves a file to the Safe Storage and refreshes the UI on the main thread
class SafeFilesMoveTask(
    val fragment: SafeFilesFragment,
    val scope: f_2
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SafeFilesFragment, scope: f_2, continuation: Continuation<*>?) : this(fragment, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
    FileOperations.move(fragment.copiedFile, fragment.safeStorage, fragment.viewModel)

    val loadedFiles =
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.safeStorage
        )

    withContext(Dispatchers.Main) {
        // Cleared first so the list holds only the reloaded entries, not earlier ones.
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SafeFilesListRefresh(fragment, scope, null).invoke(null, null)
    }
    fragment.viewModel.update(null)
    }
}
