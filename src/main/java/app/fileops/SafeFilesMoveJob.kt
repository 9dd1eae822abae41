package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader
import app.files2.FileOperations

// Moves a file into Safe Storage and refreshes the UI on the main thread
suspend fun SafeFilesMoveJob(
    fragment: SafeFilesFragment,
    scope: f_2
) {
    // The move finishes before the reload, so the list reflects the file at its new location.
    FileOperations.move(fragment.copiedFile, fragment.safeStorage, fragment.viewModel)
    val loadedFiles =
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.safeStorage
        )
    // Only the list replacement and the UI refresh run on Main; the view model update follows
    // afterwards.
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SafeFilesRefreshTask(fragment, scope, null).invoke(null, null)
    }
    fragment.viewModel.update(null)
}
