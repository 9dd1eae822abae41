package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader

/**
 * Moves every copied file into safeStorage and reloads that directory.
 */
suspend fun safeFilesMoveBack(
    fragment: SafeFilesFragment,
    callback: f_2
) {
    // Move the copied files into the safe storage directory
    for (file in fragment.copiedFileList) {
        val sourceFilePath = file.path
        val destinationFilePath = fragment.safeStorage.path

        val sourceFile = File(sourceFilePath)
        val destinationFile = File(destinationFilePath, sourceFile.name)

        // The boolean result is discarded, so a failed move is not reported.
        sourceFile.renameTo(destinationFile)
    }
    // Update the file list
    fragment.files.clear()
    // The reload reads safeStorage, the same directory the files were moved into.
    fragment.files.addAll(FileListLoader.load(fragment.fragmentContext, fragment.safeStorage))
    withContext(Dispatchers.Main) {
        fragment.continuation(
            fragment,
            callback
        )
    }
    // Reset the view model value
    fragment.viewModel.value = null
}
