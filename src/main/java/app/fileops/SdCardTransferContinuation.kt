/*
 * Unpacks the fragment's copied archive into the SD card storage folder and reloads that folder.
 * On the main thread it refills the fragment's list and runs its refresh, then it clears progress.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sdCardTransfer(
    f: SdCardFragment,
    dialog: AlertDialog2
) {
    // Unpacking finishes before the listing loads, so the unpacked entries are included.
    FileOperations.unzip(f.copiedFile, f.storage, f.viewModel)
    val loadedFiles = FileListLoader.load(f.fragmentContext, f.storage)
    withContext(Dispatchers.Main) {
        f.files.clear()
        f.files.addAll(loadedFiles)
        SdCardRefreshJob(
            f,
            dialog, null
        ).invoke(this, null)
    }
    f.viewModel.updateProgress(null)
}
