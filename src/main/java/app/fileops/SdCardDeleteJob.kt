package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sdCardDeleteJob(
    sourceFile: File,
    destFile: File,
    fragment: SdCardFragment,
    dialog: AlertDialog2
) {
    // The copy runs before the delete, so an exception from the copy leaves the source in place.
    FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)
    FileOperations.delete(sourceFile)

    // The file list is rebuilt before the main-thread refresh so the adapter shows current
    // storage.
    fragment.files.clear()
    fragment.files.addAll(FileListLoader.load(fragment.fragmentContext, fragment.storage))
    withContext(Dispatchers.Main) {
        sdCardRefreshJob(fragment, dialog)
    }
}
