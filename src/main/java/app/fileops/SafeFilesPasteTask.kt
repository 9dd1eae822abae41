package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies every file in the copied list into the safe storage folder, then reloads the listing off
 * the main thread.
 */
suspend fun SafeFilesPasteTask(fragment: SafeFilesFragment, dialog: AlertDialog2) {
    for (i in fragment.copiedFileList) {
        FileOperations.copyFile(
            i.path,
            fragment.safeStorage.path,
            fragment.viewModel
        )
    }
    fragment.files.clear()
    fragment.files.addAll(FileListLoader.loadFiles(fragment.fragmentContext, fragment.safeStorage))
    // UI refresh must run on the main thread; the view model update follows after it.
    withContext(Dispatchers.Main) {
        SafeFilesRefreshTask2(fragment,dialog)
    }
    fragment.viewModel.update(null)
}
