package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.loader.FileListLoader

/**
 * Moves every copied file into safeStorage and reloads that directory.
 */
class SafeFilesMoveBack(
    val fragment: SafeFilesFragment,
    val callback: f_2
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SafeFilesFragment, callback: f_2, continuation: Continuation<*>?) : this(fragment, callback)

    override suspend fun invoke(scope: CoroutineScope) {
    // Move the copied files into the safe storage directory
    for (file in fragment.copiedFileList!!) {
        val sourceFilePath = file.path
        val destinationFilePath = fragment.safeStorage.path

        val sourceFile = File(sourceFilePath)
        val destinationFile = File(destinationFilePath, sourceFile.name)

        // When a plain rename is not possible, copy the file over the one the user chose to
        // overwrite and remove the source.
        if (!sourceFile.renameTo(destinationFile) && sourceFile.copyRecursively(destinationFile, true) { _, _ -> OnErrorAction.TERMINATE }) {
            sourceFile.deleteRecursively()
        }
    }
    // Update the file list
    // The reload reads safeStorage, the same directory the files were moved into.
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.safeStorage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SafeFilesLoader(
            fragment,
            callback, null
        ).invoke(null, null)
    }
    // Reset the view model value
    fragment.viewModel.value = null
    }
}
