/*
 * Moves the copied file into the SD card storage folder and reloads that folder. On the main
 * thread it refills the fragment's list and runs its refresh with the current scope, and it clears
 * progress afterwards.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun sdCardRename(
    f: SdCardFragment,
    dialog: AlertDialog2
) {
    val file = File(f.copiedFile!!.path)
    // Where renameTo fails (another volume), the file is copied and the source deleted once whole.
    if (!file.renameTo(File(f.storage.path, file.name))) app.files2.FileOperations.move(file, f.storage, f.viewModel)
    val loadedFiles = FileListLoader.load(f.fragmentContext, f.storage)
    withContext(Dispatchers.Main) {
        f.files.clear()
        f.files.addAll(loadedFiles)
        // The refresh runs after the list is refilled, so it works on the moved file.
        SdCardRefreshCoroutine(
            f,
            dialog, null
        ).invoke(this, null)
    }
    f.viewModel.updateProgress(null)
}
