package app.deletion

import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

/**
 * Display variant: syncs paths, removes the source once its copy arrived whole, then the display
 * done step runs on the main thread.
 */
suspend fun DeletePathSyncDisplayCoroutine(fileObject: File, targetFile: File, context: ImagesFragment, dialog: AlertDialog) {
    FileOperations.syncPaths(fileObject.path, targetFile.path, context.viewModel)
    if (FileOperations.copiedWhole(fileObject, File(targetFile, fileObject.name))) FileOperations.removeFile(fileObject)
    withContext(Dispatchers.Main) {
        CleanupDialogCoroutine2(context, dialog as j.f_2, null).invoke(this, null)
    }
}
