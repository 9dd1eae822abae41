package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Moves by copying then deleting the source. The list is reloaded from storage after both steps,
 * so a failed delete leaves the source visible alongside the copy.
 */
suspend fun moveFilesRefresh(
    selectedFile: File,
    targetFile: File,
    fragment: InternalStorageFragment,
    alertDialog: AlertDialog2,
) {
    FileOperations.copyPath(
        selectedFile.path,
        targetFile.path,
        fragment.viewModel
    )

    // Failures deleting the source are ignored
    try {
        if (FileOperations.copiedWhole(selectedFile, File(targetFile, selectedFile.name))) FileOperations.delete(selectedFile)
    } catch (e: Exception) {
    }

    // The listing is loaded here, off the main thread; the list is cleared and refilled on Main,
    // before the main-thread task reads it.
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)
    // Update the UI on the main thread
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageDeleteTask2(fragment, alertDialog, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
