/*
 * Moves the single copiedFile into the root of external storage by renaming it, then reloads the
 * list from fragment.storage. The list swap and LoadFilesCoroutine2 run on the main thread, and
 * the view model's result is cleared afterwards.
 */
package app.fileops

import android.content.Context
import android.os.Environment
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun pasteToInternalStorageCoroutine(
    fragment: InternalStorageFragment,
    callback: j.f_2
) {
    val filePath = fragment.copiedFile.getPath()
    val filePath2 = Environment.getExternalStorageDirectory().getPath()
    val file = File(filePath)
    // For /x/y/photo.jpg, the target is photo.jpg directly under the external storage root.
    file.renameTo(File(filePath2, file.getName()))
    val context: Context = fragment.fragmentContext
    val file2: File = fragment.storage
    val loadedFiles = FileListLoader.loadFiles(context, file2)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (LoadFilesCoroutine2(fragment, callback, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    fragment.viewModel.setResult(null)
}
