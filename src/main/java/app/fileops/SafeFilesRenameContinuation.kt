/*
 * Moves the copied file into the safe storage folder by rename, with a short toast on the main
 * thread if that fails. It then reloads the safe folder and refills and refreshes the fragment's
 * list there.
 */
package app.fileops

import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.widget.Toast
import java.io.File

suspend fun safeFilesRename(
    f: SafeFilesFragment,
    dialog: AlertDialog2
) {
    val file = File(f.copiedFile!!.path)
    if (!file.renameTo(File(f.safeStorage.path, file.name))) {
        withContext(Dispatchers.Main) {
            Toast.makeText(f.fragmentContext, "Could not move file", Toast.LENGTH_SHORT).show()
        }
    }
    val loadedFiles = FileListLoader.load(f.fragmentContext, f.safeStorage)
    withContext(Dispatchers.Main) {
        f.files.clear()
        f.files.addAll(loadedFiles)
        // The refresh runs after the list is refilled, so it works on the new entries.
        SafeFilesRefreshCoroutine(
            f,
            dialog, null
        ).invoke(null, null)
    }
    f.viewModel.updateProgress(null)
}
