package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.files2.FileOperations

/**
 * Moves each selected file to the destination by copying it and then deleting the original.
 */
public final class SearchDeleteCoroutine(
    val selectedFiles: ArrayList<File>,
    val destination: File,
    val fragment: SearchFragment,
    val dialog: AlertDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Copies each file to the destination, then removes the original
        for (file in selectedFiles) {
            val path = file.path
            val destinationPath = destination.path
            FileOperations.copyFile(path, destinationPath, fragment.viewModel)
            // The original is deleted only once its copy arrived whole in the destination.
            if (FileOperations.copiedWhole(file, File(destination, file.name))) FileOperations.deleteFile(file)
            // The item leaves the list and its row on Main after each file, so the search list
            // shrinks as the files go.
            withContext(Dispatchers.Main) { SearchItemIndexContinuation(fragment, file, null).invokeSuspend(Unit) }
        }
        // The finish callback runs once, after the last file, and also when selectedFiles is
        // empty.
        withContext(Dispatchers.Main) { SearchDismissContinuation(fragment, dialog as dialogs.AlertDialog2, null).invokeSuspend(Unit) }
    }
}
