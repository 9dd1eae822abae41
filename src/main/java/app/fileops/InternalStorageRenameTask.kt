/*
 * Moves the fragment's copied file into its current folder under the same name, then reloads the
 * listing from storage. The list swap and the reload task run on the main thread, and the view
 * model is reset afterwards. A null current path throws here.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InternalStorageRenameTask(
    fragment: InternalStorageFragment,
    dialog: AlertDialog2
) {
    val path = fragment.copiedFile.path
    val targetDir = fragment.currentPath!!
    val file = File(path)
    file.renameTo(File(targetDir, file.name))
    val loadedFiles =
        FileListLoader.loadFiles(
            fragment.fragmentContext,
            fragment.storage
        )
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageReloadTask(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    fragment.viewModel.reset(null)
}
