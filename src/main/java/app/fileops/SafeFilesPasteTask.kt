/*
 * Copies every file in the copied-file list into the safe storage, then reloads the listing. On
 * the main thread the new listing replaces the fragment's list before the refresh task runs. The
 * view model gets update(null) once all copies have finished.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SafeFilesPasteTask(val fragment: SafeFilesFragment, val dialog: AlertDialog2) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this constructor only accepts a three-argument call.
     */
    constructor(fragment: SafeFilesFragment, dialog: AlertDialog2, continuation: Continuation<*>?) : this(fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
    for (i in fragment.copiedFileList!!) {
        FileOperations.copyFile(
            i.path,
            fragment.safeStorage.path,
            fragment.viewModel
        )
    }
    val loadedFiles = FileListLoader.loadFiles(fragment.fragmentContext, fragment.safeStorage)
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SafeFilesRefreshTask2(fragment,dialog, null).invoke(null, null)
    }
    fragment.viewModel.update(null)
    }
}
