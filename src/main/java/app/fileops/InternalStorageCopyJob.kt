package app.fileops

import android.os.Environment
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader
import app.files2.FileOperations

// Copies selected items to internal storage and refreshes the UI on the main thread
suspend fun InternalStorageCopyJob(
    fragment: InternalStorageFragment,
    scope: f_2
) {

    // Every selected item goes to the external storage root; an empty selection copies nothing but
    // still reloads.
    for (fileToCopy in fragment.copiedFileList) {
        FileOperations.copy(
            fileToCopy.path,
            Environment.getExternalStorageDirectory().path,
            fragment.viewModel
        )
    }

    // The listing is loaded off the main thread; the list is cleared and refilled on Main, before
    // the refresh task reads it.
    val loadedFiles =
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.storage
        )

    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageRefreshTask2(fragment, scope, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // This runs after the Main block returns, back on the caller's dispatcher.
    fragment.viewModel.refresh(null)
}
