/*
 * Renames every file in the fragment's copiedFileList into the root of external storage. It then
 * reloads the fragment's storage listing, swaps it into files on the main thread and runs
 * InternalStorageLoader2 in that scope.
 */
package app.fileops

import android.os.Environment
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader

suspend fun internalStorageMoveToExternal(
    fragment: InternalStorageFragment,
    callback: f_2
) {
    // Move files to external storage
    for (file in fragment.copiedFileList) {
        val sourceFilePath = file.path
        val destinationFilePath = Environment.getExternalStorageDirectory().path

        val sourceFile = File(sourceFilePath)
        // The source keeps its own name, so a file at /x/y/a.txt lands at <external root>/a.txt.
        val destinationFile = File(destinationFilePath, sourceFile.name)

        sourceFile.renameTo(destinationFile)
    }
    // Update the file list
    // Reloads storage, which is not necessarily the destination directory.
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        // The list is cleared and refilled here, on the main thread, once loading has finished.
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
