/*
 * Unpacks the fragment's copied archive into safe storage as a callable suspend job, then reloads
 * that folder and refreshes the list on the main thread.
 */
package app.fileops

import j.f_2 as AlertDialog2
import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SafeFilesExtractJob(
    val f: SafeFilesFragment,
    val dialog: AlertDialog2
) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor takes a continuation and drops it, so callers that pass one build the same
     * job.
     */
    constructor(f: SafeFilesFragment, dialog: AlertDialog2, continuation: Continuation<*>?) : this(f, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
    FileOperations.unzip(f.copiedFile, f.safeStorage, f.viewModel)
    val loadedFiles = FileListLoader.load(f.fragmentContext, f.safeStorage)
    withContext(Dispatchers.Main) {
        f.files.clear()
        f.files.addAll(loadedFiles)
        SafeFilesRefreshJob(
            f,
            dialog, null
        ).invoke(null, null)
    }
    // Progress is cleared only after the main-thread refresh has returned.
    f.viewModel.updateProgress(null)
    }
}
