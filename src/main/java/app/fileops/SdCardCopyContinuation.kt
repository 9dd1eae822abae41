package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog
import app.files2.FileOperations
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies a single file into selectedFolder, then clears the state and dialog on the main thread.
 */
internal suspend fun sdCardCopyContinuation(file: File, selectedFolder: File, fragment: SdCardFragment, dialog: AlertDialog) {
    fragment.run {
        FileOperations.copy(file.path, selectedFolder.path, viewModel)
        withContext(Dispatchers.Main) { sdCardClearTask(dialog) }
    }
}
