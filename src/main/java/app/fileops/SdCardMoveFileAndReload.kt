/*
 * Copies one file into toFile and deletes the source if the copy arrived whole. It then reloads
 * the storage listing into the fragment on the main thread and closes the dialog.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.File
import app.files2.FileOperations
import app.loader.FileListLoader

class SdCardMoveFileAndReload(
    val fromFile: File,
    val toFile: File,
    val fragment: SdCardFragment,
    val scope: f_2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    // toFile is used as a directory, so moving /sd/a.txt into /sd/docs checks /sd/docs/a.txt.
    FileOperations.copyFile(fromFile.path, toFile.path, fragment.viewModel)
    // Deletes the source only once the copy arrived whole.
    if (FileOperations.copiedWhole(fromFile, File(toFile, fromFile.name))) FileOperations.deleteFile(fromFile)

    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)

    // The list is replaced before notifyDataSetChanged so the adapter redraws the new rows; the
    // view model is given null.
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        scope.dismiss()
        fragment.adapter.notifyDataSetChanged()
        fragment.viewModel.setFiles(null)
    }
    }
}
