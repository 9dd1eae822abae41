/*
 * A suspend function object that forwards to SdCardMoveAndRefresh with the same files, target
 * folder, fragment and dialog, running it in the scope it is given.
 */
package app.fileops

import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Moves the selected SD card files into the safe folder after the overwrite prompt (SafeCopyClickListener
 * variant 1); the work is SdCardMoveAndRefresh's.
 */
class SafeFilesCopyTask(
    val files: ArrayList<File>,
    val safeFilesDir: File,
    val fragment: SdCardFragment,
    val dialog: AlertDialog
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation argument is ignored; both constructors yield the same task.
     */
    constructor(files: ArrayList<File>, safeFilesDir: File, fragment: SdCardFragment, dialog: AlertDialog, continuation: Continuation<*>?) :
            this(files, safeFilesDir, fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        SdCardMoveAndRefresh(files, safeFilesDir, fragment, dialog).invoke(scope)
    }
}
