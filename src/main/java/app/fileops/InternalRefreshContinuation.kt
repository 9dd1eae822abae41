/*
 * Copies every file in the fragment's copied list into the current folder and reloads the storage
 * listing. On the main thread it then replaces the fragment's files with that listing and runs
 * InternalStorageClearTask with the dialog.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2 as AlertDialog
import app.loader.FileListLoader
import app.files2.FileOperations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun internalRefreshContinuation(fragment: InternalStorageFragment, dialog: AlertDialog) {
    fragment.run{
        for (f in copiedFileList) {
            // Copies run one at a time in list order, and currentPath!! throws if no folder is
            // open.
            FileOperations.copy(f.absolutePath, currentPath!!, viewModel)
        }

        val loadedFiles = FileListLoader.list(fragmentContext, storage)
        withContext(Dispatchers.Main) {
            files.clear()
            files.addAll(loadedFiles)
            (InternalStorageClearTask(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        viewModel.update(null)
    }
}
