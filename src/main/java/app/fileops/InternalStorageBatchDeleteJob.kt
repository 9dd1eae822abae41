package app.fileops

import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each file is copied to destFile before it is deleted, and the delete runs only once the copy
 * arrived whole, so a failed copy keeps that file.
 */
suspend fun internalStorageBatchDeleteJob(indexList: ArrayList<File>, destFile: File, fragment: InternalStorageFragment, dialog: AlertDialog2) {
    for (sourceFile in indexList) {
        FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)
        if (FileOperations.copiedWhole(sourceFile, File(destFile, sourceFile.name))) FileOperations.delete(sourceFile)
    }
    // The listing is loaded from storage here, off the main thread, and the list is refilled
    // from it on Main, so the reload sees the post-delete contents.
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageReloadJob(fragment, dialog, fragment.files, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
