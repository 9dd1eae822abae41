package app.fileops

import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

public final class SdCardPasteCoroutine(
    val fragment: SdCardFragment,
    val dialog: androidx.appcompat.app.AlertDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (file in fragment.copiedFileList!!) {
            val filePath = file.path
            val destinationPath = fragment.storage.path
            FileOperations.copyFile(filePath, destinationPath, fragment.viewModel)
        }

        // Clear and reload files
        fragment.files.clear()
        fragment.files.addAll(FileListLoader.loadFiles(fragment.fragmentContext, fragment.storage))

        // The refresh runs on Main only after the file list has been refilled from storage.
        withContext(Dispatchers.Main) { SdCardRefreshContinuation(fragment, dialog, null).invoke(this, null) }

        fragment.viewModel.postError(null)
    }
}
