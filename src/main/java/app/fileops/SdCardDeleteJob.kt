package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SdCardDeleteJob(
    val sourceFile: File,
    val destFile: File,
    val fragment: SdCardFragment,
    val dialog: AlertDialog2,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    // The delete runs only once the copy arrived whole, so a failed copy leaves the source there.
    FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)
    if (FileOperations.copiedWhole(sourceFile, File(destFile, sourceFile.name))) FileOperations.delete(sourceFile)

    // The listing is loaded off Main and the file list is rebuilt on Main before the refresh, so
    // the adapter shows current storage.
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardRefreshJob(fragment, dialog, null).invoke(this, null)
    }
    }
}
