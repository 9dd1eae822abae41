/*
 * A suspend function object whose invoke, run in a coroutine, calls sdCardTransfer with the held
 * SD card fragment and dialog.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Yes" on the SD card's overwrite prompt for extracting the copied archive
 * (ProgressDialogClickListener4 case 2): the same work as the prompt-free path (fabExtract).
 */
class SdCardCopyTask(
    val fragment: SdCardFragment,
    val dialog: AlertDialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from sdCardTransfer reaches the coroutine that invoked this object
        // unchanged.
        sdCardTransfer(fragment, dialog)
    }
}
