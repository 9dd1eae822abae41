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
    // The copy runs before the delete, so an exception from the copy leaves the source in place.
    FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)
    FileOperations.delete(sourceFile)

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
