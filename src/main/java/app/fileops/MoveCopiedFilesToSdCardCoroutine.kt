/*
 * Moves every entry of copiedFileList into the SD card folder held in storage by renaming it,
 * keeping each name, then reloads that folder. The list is replaced and SdCardLoader runs on the
 * main thread before the view model's error is cleared.
 */
package app.fileops

import android.content.Context
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun moveCopiedFilesToSdCardCoroutine(
    fragment: SdCardFragment,
    callback: j.f_2
) {
    // copiedFileList must be non-null here.
    for (copiedFile in fragment.copiedFileList!!) {
        val filePath = copiedFile.getPath()
        val sdCardPath = fragment.storage.path
        val file = File(filePath)
        file.renameTo(File(sdCardPath, file.getName()))
    }
    val context: Context = fragment.fragmentContext
    val file2: File = fragment.storage
    val loadedFiles = FileListLoader.loadFiles(context, file2)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (SdCardLoader(fragment, callback, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    fragment.viewModel.setError(null)
}
