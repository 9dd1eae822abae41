/*
 * Runs as a coroutine body. The compress and the reload happen in the caller's context. Only the
 * list swap and the follow-up step move to the main thread, and the copied-file state is reset
 * last.
 */
package app.fileops

import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2 as AlertDialog2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Zips the copied file or folder into the safe folder ("name.zip") and refreshes the list on the main thread
class SafeFilesCompressJob(val fragment: SafeFilesFragment, val dialog: AlertDialog2) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is accepted and not kept; this form builds the same job as the primary
     * constructor.
     */
    constructor(fragment: SafeFilesFragment, dialog: AlertDialog2, continuation: Continuation<*>?) : this(fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        // copiedFile must be set: !! throws NullPointerException when it is null, before anything
        // is compressed.
        fragment.viewModel.compressFile(fragment.copiedFile!!, fragment.safeStorage)
        val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.safeStorage)
        withContext(Dispatchers.Main) {
            // Clearing before addAll leaves the list holding exactly the freshly loaded files.
            fragment.files.clear()
            fragment.files.addAll(loadedFiles)
            SafeFilesRefreshContinuation2(fragment, dialog, null).invoke(null, null)
        }
        // The clip is cleared after the main-thread refresh, as the other single-file jobs do.
        fragment.viewModel.setCopiedFile(null)
    }
}
