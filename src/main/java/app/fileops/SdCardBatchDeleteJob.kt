/*
 * Deletes every file in indexList, with no copy first, then hands the same list, which now names
 * deleted paths, to SdCardDeleteContinuation on the main dispatcher.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SdCardBatchDeleteJob(val fragment: SdCardFragment, val dialog: AlertDialog2, val indexList: ArrayList<File>, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Deletes run one after another in list order, and an empty list goes straight to the
    // continuation.
    for (sourceFile in indexList) {
        FileOperations.delete(sourceFile)
    }
    withContext(Dispatchers.Main) {
        SdCardDeleteContinuation(fragment, dialog, indexList, null).invoke(this, null)
    }
    }
}
