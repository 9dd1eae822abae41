package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2 as AlertDialog2
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SafeFilesMoveTask2(
    val fragment: SafeFilesFragment,
    val dialog: AlertDialog2
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SafeFilesFragment, dialog: AlertDialog2, continuation: Continuation<*>?) : this(fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
    // Moves the single copied file into safe storage, then rebuilds the list from that folder.
    FileOperations.moveFile(
        fragment.copiedFile,
        fragment.safeStorage,
        fragment.viewModel
    )
    fragment.files.clear()
    fragment.files.addAll(
        FileListLoader.loadFiles(
            fragment.fragmentContext,
            fragment.safeStorage
        )
    )
    // UI refresh on the main thread; the view model is reset only after it finishes.
    withContext(Dispatchers.Main) {
        SafeFilesRefreshAction(fragment,dialog, null).invoke(null, null)
    }
    fragment.viewModel.reset(null)
    }
}
