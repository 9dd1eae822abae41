/*
 * Moves the fragment's copied file into its current folder and reloads the storage listing. On the
 * main thread it then replaces the fragment's list and runs the refresh task, and it clears
 * progress last.
 */
package app.fileops

import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun moveCopiedFileInternal(
    f: InternalStorageFragment,
    dialog: AlertDialog2
) {
    val file = File(f.copiedFile.path)
    val target = File(f.currentPath!!, file.name)
    // Where renameTo fails, the tree is copied to the target and the source is then deleted.
    if (!file.renameTo(target)) {
        file.copyRecursively(target, false)
        file.deleteRecursively()
    }
    val loadedFiles = FileListLoader.load(f.fragmentContext, f.storage)
    withContext(Dispatchers.Main) {
        f.files.clear()
        f.files.addAll(loadedFiles)
        (FileListRefreshContinuation(
            f,
            dialog
        , null) as suspend CoroutineScope.() -> Unit)(this)
    }
    f.viewModel.updateProgress(null)
}
