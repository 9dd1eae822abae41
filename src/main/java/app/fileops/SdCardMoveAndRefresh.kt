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

/**
 * Moves each file into destFile, reloads the listing into the same list and hands it to the view
 * model on the main thread.
 */
class SdCardMoveAndRefresh(
    val files: ArrayList<File>,
    val destFile: File,
    val fragment: SdCardFragment,
    val scope: f_2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Copy every file to the destination, then remove the original once the copy arrived whole
    for (file in files) {
        FileOperations.copyFile(file.path, destFile.path, fragment.viewModel)
        if (FileOperations.copiedWhole(file, File(destFile, file.name))) FileOperations.deleteFile(file)
    }
    // The caller's list is reused, so after this it holds the reloaded listing rather than the
    // moved files; the screen's list takes the same listing.
    files.clear()
    files.addAll(FileListLoader.load(fragment.fragmentContext, fragment.storage))

    withContext(Dispatchers.Main) {
        scope.dismiss()
        fragment.files.clear()
        fragment.files.addAll(files)
        fragment.adapter.notifyDataSetChanged()
        fragment.viewModel.setFiles(files)
    }
    }
}
