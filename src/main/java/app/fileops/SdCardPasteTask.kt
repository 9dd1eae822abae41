package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pastes every copied file into the current folder; currentPath must be set or this throws.
 */
suspend fun SdCardPasteTask(fragment: SdCardFragment, dialog: AlertDialog2) {
    for (i in fragment.copiedFileList) {
        FileOperations.copyFile(i.getPath(), fragment.currentPath!!, fragment.viewModel)
    }
    fragment.files.clear()
    fragment.files.addAll(FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage))
    // The refresh is switched to the main thread because the list was rebuilt on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        SdCardRefreshTask2(fragment,dialog)
    }
    fragment.viewModel.update(null)
}
