/*
 * Moves the copied file into the SD-card storage and reloads that listing. On the main thread it
 * replaces the fragment's list and runs the refresh action with this scope, and the view model is
 * reset afterwards.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SdCardMoveTask2(fragment: SdCardFragment, dialog: AlertDialog2) {
    FileOperations.moveFile(fragment.copiedFile, fragment.storage, fragment.viewModel)
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardRefreshAction(fragment,dialog, null).invoke(this, null)
    }
    fragment.viewModel.reset(null)
}
