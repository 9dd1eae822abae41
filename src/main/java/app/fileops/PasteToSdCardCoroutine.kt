/*
 * Moves copiedFile into secondaryStorage, trying a rename first and falling back to a byte copy,
 * which also works across volumes. The list is replaced from storage and SdCardRefreshTask3 runs
 * on the main thread, and then the view model's result is cleared.
 */
package app.fileops

import android.content.Context
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun pasteToSdCardCoroutine(
    fragment: SdCardFragment,
    callback: j.f_2
) {
    val filePath = fragment.copiedFile!!.getPath()
    // Throws before anything moves if secondaryStorage is null.
    val filePath2 = fragment.secondaryStorage!!
    val file = File(filePath)
    val target = File(filePath2, file.getName())
    if (!file.renameTo(target)) {
        // The source is deleted only when copyRecursively reports success, so a failed copy leaves
        // the original in place.
        if (file.copyRecursively(target)) {
            file.deleteRecursively()
        }
    }
    // The list is rebuilt from fragment.storage, not from secondaryStorage.
    val context: Context = fragment.fragmentContext
    val file2: File = fragment.storage
    val loadedFiles = FileListLoader.loadFiles(context, file2)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardRefreshTask3(fragment, callback, null).invoke(this, null)
    }
    fragment.viewModel.setResult(null)

}
