/*
 * Moves copiedFile into safeStorage by renaming it under its own name, then reloads safeStorage.
 * The list is replaced on the main thread before SafeFilesRefreshTask3 is invoked there, and the
 * view model's result is cleared after returning.
 */
package app.fileops

import android.content.Context
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun pasteToSafeStorageCoroutine(
    fragment: SafeFilesFragment,
    callback: j.f_2
) {

    // copiedFile must be non-null, or this throws before any move.
    val filePath = fragment.copiedFile!!.getPath()
    val filePath2 = fragment.safeStorage.getPath()
    val file = File(filePath)
    file.renameTo(File(filePath2, file.getName()))
    val context: Context = fragment.fragmentContext
    val file2: File = fragment.safeStorage
    val loadedFiles = FileListLoader.loadFiles(context, file2)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SafeFilesRefreshTask3(fragment, callback, null).invoke(null, null)
    }
    fragment.viewModel.setResult(null)

}
