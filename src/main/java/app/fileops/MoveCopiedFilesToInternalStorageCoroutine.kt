/*
 * Moves each entry of copiedFileList into currentPath by renaming it, keeping its name and
 * counting failures. The file work and the reload from storage run on the caller's dispatcher. The
 * list swap, InternalStorageLoader2 and the failure toast run on the main thread, and then the
 * view model's error is cleared.
 */
package app.fileops

import android.content.Context
import android.widget.Toast
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun moveCopiedFilesToInternalStorageCoroutine(
    fragment: InternalStorageFragment,
    callback: j.f_2
) {
    var failedCount = 0
    for (copiedFile in fragment.copiedFileList) {
        val filePath = copiedFile.getPath()
        val sdCardPath = fragment.currentPath!!
        val file = File(filePath)
        if (!file.renameTo(File(sdCardPath, file.getName()))) failedCount++
    }
    val context: Context = fragment.fragmentContext
    val file2: File = fragment.storage
    val loadedFiles = FileListLoader.loadFiles(context, file2)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageLoader2(fragment, callback, null) as suspend CoroutineScope.() -> Unit)(this)
        // With three files and one failed rename, the toast reads "1 file(s) could not be moved".
        if (failedCount > 0) {
            Toast.makeText(context, "$failedCount file(s) could not be moved", Toast.LENGTH_LONG).show()
        }
    }
    fragment.viewModel.setError(null)
}
