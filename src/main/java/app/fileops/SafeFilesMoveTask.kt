package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.FileListLoader
import app.files2.FileOperations

// Moves a file to the Safe Storage and refreshes the UI on the main thread
suspend fun SafeFilesMoveTask(
    fragment: SafeFilesFragment,
    scope: f_2
) {
    // The move completes before the list is rebuilt from safe storage.
    FileOperations.move(fragment.copiedFile, fragment.safeStorage, fragment.viewModel)

    fragment.files.clear()
    fragment.files.addAll(
        FileListLoader.load(
            fragment.fragmentContext,
            fragment.safeStorage
        )
    )

    // The list refresh runs on Main; the view model update runs after it returns.
    withContext(Dispatchers.Main) {
        SafeFilesListRefresh(fragment, scope)
    }
    fragment.viewModel.update(null)
}
