package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

// Copies a file from the search screen to the target and refreshes the UI on the main thread
suspend fun SearchCopyJob(
    sourceFile: File,
    targetFile: File,
    fragment: SearchFragment,
    scope: f_2
) {
    // The copy finishes before switching to Main, so the search refresh sees the new file.
    FileOperations.copy(sourceFile.path, targetFile.path, fragment.viewModel)
    withContext(Dispatchers.Main) {
        SearchRefreshTask(fragment, scope as dialogs.AlertDialog2, null).invokeSuspend(Unit)
    }
}
