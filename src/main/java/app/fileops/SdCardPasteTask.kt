package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Pastes every copied file into the current folder.
 */
class SdCardPasteTask(val fragment: SdCardFragment, val dialog: AlertDialog2, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    for (i in fragment.copiedFileList!!) {
        FileOperations.copyFile(i.getPath(), fragment.storage.path, fragment.viewModel)
    }
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)
    // The list is replaced and refreshed on the main thread; the listing was loaded on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardRefreshTask2(fragment,dialog, null).invoke(this, null)
    }
    fragment.viewModel.update(null)
    }
}
