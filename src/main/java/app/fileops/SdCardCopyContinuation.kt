/*
 * A suspend function object that copies one file into the chosen folder. It then switches to the
 * main thread and runs SdCardClearTask with the fragment and the dialog.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog
import app.files2.FileOperations
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SdCardCopyContinuation(val file: File, val selectedFolder: File, val fragment: SdCardFragment, val dialog: AlertDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.run {
        // The scope argument is unused, and the copy runs on whatever dispatcher invokes this
        // object.
        FileOperations.copy(file.path, selectedFolder.path, viewModel)
        withContext(Dispatchers.Main) { SdCardClearTask(fragment, dialog, null).invoke(this, null) }
    }
    }
}
