package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moves each file into targetDir: copy, then delete the original
suspend fun SearchFilesDeleteTask(
    fileList: ArrayList<File>,
    targetDir: File,
    fragment: SearchFragment,
    dialog: AlertDialog2
) {
    // Each file is handled in turn, and the UI is updated per item so progress shows as files go.
    val iterator = fileList.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        FileOperations.copyFile(next.getPath(), targetDir.path, fragment.viewModel)
        // The original is deleted only once the copy is found complete in the target folder.
        if (!FileOperations.copiedWhole(next, File(targetDir, next.name))) continue
        FileOperations.delete(next)
        withContext(Dispatchers.Main) {
            SearchItemUpdateTask(fragment, next, null).l(Unit)
        }
    }
    // Runs once after the loop, even for an empty list.
    withContext(Dispatchers.Main) {
        SearchEmptyStateTask(fragment, dialog as j.f_2, null).l(Unit)
    }
}
