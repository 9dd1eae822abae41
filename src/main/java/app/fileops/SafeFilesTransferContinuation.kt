package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun safeFilesTransfer(
    f: SafeFilesFragment,
    dialog: AlertDialog2
) {
    // The archive is extracted into safeStorage, so the list is reloaded from safeStorage to show
    // the new entries.
    FileOperations.unzip(f.copiedFile, f.safeStorage, f.viewModel)
    f.files.clear()
    f.files.addAll(FileListLoader.load(f.fragmentContext, f.safeStorage))
    withContext(Dispatchers.Main) {
        safeFilesRefreshJob(
            f,
            dialog
        )
    }
    // Progress is cleared only after the main-thread refresh has returned.
    f.viewModel.updateProgress(null)
}
