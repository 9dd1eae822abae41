/*
 * Moves the copied file into the safe storage and reloads that folder's listing. The new listing
 * replaces the fragment's list on the main thread before the refresh action runs, and the view
 * model is reset last.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SafeFilesMoveTask2(
    fragment: SafeFilesFragment,
    dialog: AlertDialog2
) {
    FileOperations.moveFile(
        fragment.copiedFile,
        fragment.safeStorage,
        fragment.viewModel
    )
    val loadedFiles =
        FileListLoader.loadFiles(
            fragment.fragmentContext,
            fragment.safeStorage
        )
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SafeFilesRefreshAction(fragment,dialog, null).invoke(null, null)
    }
    fragment.viewModel.reset(null)
}
