package app.deletion

import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

/**
 * Paths are synced before the source file is removed (only once its copy arrived whole), then the
 * done step runs on Main.
 */
suspend fun DeletePathSyncCoroutine(fileObject: File, targetFile: File, context: ImagesFragment, dialog: AlertDialog) {
    FileOperations.syncPaths(fileObject.path, targetFile.path, context.viewModel)
    if (FileOperations.copiedWhole(fileObject, File(targetFile, fileObject.name))) FileOperations.removeFile(fileObject)
    withContext(Dispatchers.Main) {
        CleanupDialogCoroutine(context, dialog as j.f_2, null).invoke(this, null)
    }
}
