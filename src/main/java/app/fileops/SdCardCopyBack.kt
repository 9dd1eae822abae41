/*
 * A suspend function object whose invoke, run in a coroutine, constructs SdCardMoveTask2 from the
 * held SD card fragment and dialog.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Yes" on the SD card's overwrite prompt for moving the copied file
 * (ProgressDialogClickListener4 case 3): the same work as the prompt-free path (fabMove).
 */
class SdCardCopyBack(
    val fragment: SdCardFragment,
    val dialog: AlertDialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the fragment and dialog are passed on, and the created object is neither kept nor
        // returned.
        SdCardMoveTask2(fragment, dialog)
    }
}
