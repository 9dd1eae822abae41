/*
 * Copies one file into destFile and deletes the source only if the copy arrived whole. It then
 * reloads the storage listing and refreshes the list through InternalStorageShowEmptyTask on the
 * main dispatcher.
 */
package app.fileops

import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sdCardDeleteOneJob(sourceFile: File, destFile: File, fragment: InternalStorageFragment, dialog: AlertDialog2) {
    FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)
    // An exception from the check or the delete is dropped, so the reload still runs. The copy
    // above is outside the try.
    try {
        if (FileOperations.copiedWhole(sourceFile, File(destFile, sourceFile.name))) FileOperations.delete(sourceFile)
    }
    catch (ex: Exception) {

    }

    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        InternalStorageShowEmptyTask(fragment, dialog, null).invoke(this, null)
    }
}
