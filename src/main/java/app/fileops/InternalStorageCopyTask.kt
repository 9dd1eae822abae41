package app.fileops

import android.os.Environment
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import j.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader
import app.files2.FileOperations

// Copies selected files to internal storage and refreshes the UI on the main thread
suspend fun InternalStorageCopyTask(
    fragment: InternalStorageFragment,
    scope: f_2
) {
    // Each selected file is copied to the external storage root in turn; the reload waits until
    // all copies finish.
    for (file in fragment.copiedFileList) {
        FileOperations.copy(
            file.path,
            Environment.getExternalStorageDirectory().path,
            fragment.viewModel
        )
    }

    // The listing is loaded here and the list is cleared then refilled on Main, so the refresh on
    // Main reads the complete reloaded list.
    val loadedFiles =
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.storage
        )
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        (InternalStorageReload(fragment, scope, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The view model is refreshed only after the UI refresh block has returned.
    fragment.viewModel.refresh(null)
}
