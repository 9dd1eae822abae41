package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

// Copies a file on the SD card screen and refreshes the UI on the main thread
suspend fun SdCardCopyJob(
    sourceFile: File,
    targetFile: File,
    fragment: SdCardFragment,
    scope: f_2
) {
    // The copy completes on the caller's dispatcher before the refresh runs, so the refreshed view
    // sees the copied file.
    FileOperations.copy(sourceFile.path, targetFile.path, fragment.viewModel)
    withContext(Dispatchers.Main) {
        SdCardRefreshTask(fragment, scope)
    }
}
