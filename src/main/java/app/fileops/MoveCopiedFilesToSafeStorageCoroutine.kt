package app.fileops

import android.content.Context
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun moveCopiedFilesToSafeStorageCoroutine(
    fragment: SafeFilesFragment,
    callback: j.f_2
) {

    // Every file in copiedFileList moves into safeStorage, keeping its name.
    for (copiedFile in fragment.copiedFileList!!) {
        val filePath = copiedFile.getPath()
        val filePath2 = fragment.safeStorage.getPath()
        val file = File(filePath)
        val target = File(filePath2, file.getName())
        // The safe lies in the app's own storage, another volume, where renameTo fails: the file
        // is then copied over and the source removed once the copy is complete.
        if (!file.renameTo(target) && file.copyRecursively(target) { _, _ -> OnErrorAction.TERMINATE }) {
            file.deleteRecursively()
        }
    }
    // The list is reloaded once, after all moves, from safeStorage.
    val context: Context = fragment.fragmentContext
    val file2: File = fragment.safeStorage
    val loadedFiles = FileListLoader.loadFiles(context, file2)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (SafeFilesLoader(fragment, callback, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Clears the error value after the main-thread loader has returned.
    fragment.viewModel.setError(null)
}
