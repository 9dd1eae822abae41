package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun searchResultMove(
    moveFile: File,
    targetFile: File,
    f: SearchFragment,
    dialog: AlertDialog2
) {
    // The source is deleted only once the copy arrived whole, so a failed copy leaves the
    // original in place.
    FileOperations.copyRecursive(moveFile.path, targetFile.path, f.viewModel)
    if (FileOperations.copiedWhole(moveFile, File(targetFile, moveFile.name))) FileOperations.deleteRecursive(moveFile)
    // The filtered list drops the item in the main-thread update, which takes its row first.
    withContext(Dispatchers.Main) {
        SearchRemoveJob(
            dialog as dialogs.AlertDialog2,
            f,
            moveFile, null
        ).invokeSuspend(Unit)
    }
}
