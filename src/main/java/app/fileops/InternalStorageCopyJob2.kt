/*
 * Copies one file into destFile with no delete afterwards, then runs InternalStorageRefreshJob on
 * the main dispatcher with the same dialog.
 */
package app.fileops

import j.f_2 as AlertDialog2
import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun internalStorageCopyJob2(
    sourceFile: File,
    destFile: File,
    fragment: InternalStorageFragment,
    dialog: AlertDialog2
) {
    FileOperations.copy(sourceFile.path, destFile.path, fragment.viewModel)



    // The refresh starts only after the copy returns, so an exception from the copy skips it.
    withContext(Dispatchers.Main) {

        (InternalStorageRefreshJob(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
