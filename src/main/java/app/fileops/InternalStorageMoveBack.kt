package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader

suspend fun internalStorageMoveBack(
    fragment: InternalStorageFragment,
    callback: f_2
) {
    // Move the copied files into the current directory
    for (file in fragment.copiedFileList) {
        val sourceFilePath = file.path
        // Throws if currentPath is null, leaving any files already renamed in this loop in place.
        val destinationFilePath = fragment.currentPath!!

        val sourceFile = File(sourceFilePath)
        val destinationFile = File(destinationFilePath, sourceFile.name)

        // The renameTo result is ignored; a failed rename leaves the file where it was and the
        // loop continues.
        sourceFile.renameTo(destinationFile)
    }
    // Update the file list
    // The list is rebuilt from storage, so it shows what the renames actually did.
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageLoader2(
            fragment,
            callback
        , null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Reset the view model value
    fragment.viewModel.value = null
}
