package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun sdCardRename(
    f: SdCardFragment,
    dialog: AlertDialog2
) {
    val file = File(f.copiedFile.path)
    // Throws if currentPath is null, before any rename or list change; the file keeps its name.
    file.renameTo(File(f.currentPath!!, file.name))
    f.files.clear()
    f.files.addAll(FileListLoader.load(f.fragmentContext, f.storage))
    withContext(Dispatchers.Main) {
        sdCardRefreshCoroutine(
            f,
            dialog
        )
    }
    f.viewModel.updateProgress(null)
}
