package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies then deletes each listed file, once its copy arrived whole; the list is passed unchanged
 * to the reload, still naming the source paths.
 */
suspend fun categorizedBatchDeleteJob(indexList: ArrayList<File>, destFile: File, fragment: CategorizedFragment, dialog: AlertDialog2) {
    for (sourceFile in indexList) {
        FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)
        if (FileOperations.copiedWhole(sourceFile, File(destFile, sourceFile.name))) FileOperations.delete(sourceFile)
    }
   // Switching to the main dispatcher is needed because the reload touches views.
   withContext(Dispatchers.Main) {
       CategorizedLayoutJob(dialog as j.f_2, fragment, indexList, null).l(Unit)
   }
}
