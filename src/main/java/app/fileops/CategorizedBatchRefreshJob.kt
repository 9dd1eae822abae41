package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same copy-then-delete loop (a source is deleted only once its copy arrived whole); the list
 * passed on still holds the original entries.
 */
suspend fun categorizedBatchRefreshJob(indexList: ArrayList<File>, destFile: File, fragment: CategorizedFragment, dialog: AlertDialog2) {
    for (indexFile in indexList) {
        FileOperations.copy(indexFile.path, destFile.path, fragment.viewModel)
        if (FileOperations.copiedWhole(indexFile, File(destFile, indexFile.name))) FileOperations.delete(indexFile)
    }
    withContext(Dispatchers.Main) {
        CategorizedScrollRestoreTask(dialog as j.f_2, fragment, indexList, null).l(Unit)
    }
}
