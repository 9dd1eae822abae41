package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.loader.FileListLoader

class SdCardMoveBack(
    val fragment: SdCardFragment,
    val callback: f_2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Move the copied files into the current directory
    for (file in fragment.copiedFileList!!) {
        val sourceFilePath = file.path
        val destinationFilePath = fragment.storage.path

        val sourceFile = File(sourceFilePath)
        val destinationFile = File(destinationFilePath, sourceFile.name)

        // Moved as FileOperations moves a file (copy, then delete), which also works across
        // volumes, where renameTo fails.
        app.files2.FileOperations.move(sourceFile, destinationFile.parentFile, fragment.viewModel)
    }
    // Refresh the file list
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardRefreshTask2(
            fragment,
            callback, null
        ).invoke(this, null)
    }
    // Reset the view model
    fragment.viewModel.value = null
    }
}
