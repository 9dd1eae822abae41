/*
 * Packages a copy-and-reload as a suspend function object: invoke runs
 * FileOperations.copyRecursive into safe storage, lists that storage, then on Main replaces files
 * and runs SafeFilesDialogRefresh before posting null progress.
 */
package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2 as AlertDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SafeFilesCopyJob(val fragment: SafeFilesFragment, val alertDialog2: AlertDialog2) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so both constructors build the same job.
     */
    constructor(fragment: SafeFilesFragment, alertDialog2: AlertDialog2, continuation: Continuation<*>?) : this(fragment, alertDialog2)

    override suspend fun invoke(scope: CoroutineScope) {
    // copiedFile!! throws NullPointerException if it is unset, before any copy runs.
    FileOperations.copyRecursive(fragment.copiedFile!!.path, fragment.safeStorage.path, fragment.viewModel);
    val loadedFiles = FileListLoader.listFiles(fragment.fragmentContext, fragment.safeStorage)

    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles);
        SafeFilesDialogRefresh(fragment, alertDialog2, null).invoke(null, null)
    }
    fragment.viewModel.postProgress(null);
    }
}
