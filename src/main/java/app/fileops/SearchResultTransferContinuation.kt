package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun searchResultTransfer(
    moveFile: File,
    targetFile: File,
    f: SearchFragment,
    dialog: AlertDialog2
) {
    // The source is deleted only once the copy arrived whole, so a failed copy keeps the
    // original.
    FileOperations.copyRecursive(moveFile.path, targetFile.path, f.viewModel)
    if (FileOperations.copiedWhole(moveFile, File(targetFile, moveFile.name))) FileOperations.deleteRecursive(moveFile)
    // The item is removed from the filtered list before the main-thread update runs.
    f.filteredList.remove(moveFile)
    withContext(Dispatchers.Main) {
        SearchItemUpdateTask2(
            dialog as j.f_2,
            f,
            moveFile, null
        ).l(Unit)
    }
}
