package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader

suspend fun sdCardMoveBack(
    fragment: SdCardFragment,
    callback: f_2
) {
    // Move the copied files into the current directory
    for (file in fragment.copiedFileList) {
        val sourceFilePath = file.path
        // Throws if currentPath is null; earlier iterations are not undone.
        val destinationFilePath = fragment.currentPath!!

        val sourceFile = File(sourceFilePath)
        val destinationFile = File(destinationFilePath, sourceFile.name)

        // renameTo cannot move across filesystems and returns false there, which is ignored.
        sourceFile.renameTo(destinationFile)
    }
    // Refresh the file list
    fragment.files.clear()
    // The reload reads storage, which may differ from currentPath, where the files were moved.
    fragment.files.addAll(FileListLoader.load(fragment.fragmentContext, fragment.storage))
    withContext(Dispatchers.Main) {
        fragment.continuation(
            fragment,
            callback
        )
    }
    // Reset the view model
    fragment.viewModel.value = null
}
