/*
 * Moves the fragment's copied file to the root of external storage by rename and reloads the
 * listing. On the main thread it then replaces the fragment's files and runs the storage refresh,
 * and it clears progress afterwards.
 */
package app.fileops

import android.os.Environment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun moveCopiedFileToExternalRoot(
    f: InternalStorageFragment,
    dialog: AlertDialog2
) {
    val externalRoot = Environment.getExternalStorageDirectory().path
    val file = File(f.copiedFile.path)
    file.renameTo(File(externalRoot, file.name))
    // The listing is loaded before switching threads, so the main-thread block only swaps the list
    // contents.
    val loadedFiles = FileListLoader.load(f.fragmentContext, f.storage)
    withContext(Dispatchers.Main) {
        f.files.clear()
        f.files.addAll(loadedFiles)
        (StorageRefreshTask(
            f,
            dialog
        , null) as suspend CoroutineScope.() -> Unit)(this)
    }
    f.viewModel.updateProgress(null)
}
