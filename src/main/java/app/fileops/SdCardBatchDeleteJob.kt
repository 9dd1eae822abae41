package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes without copying; the reload gets the list of deleted entries.
 */
suspend fun sdCardBatchDeleteJob(fragment: SdCardFragment, dialog: AlertDialog2, indexList: ArrayList<File>) {
    for (sourceFile in indexList) {
        FileOperations.delete(sourceFile)
    }
    withContext(Dispatchers.Main) {
        sdCardReloadJob(fragment, dialog, indexList)
    }
}
