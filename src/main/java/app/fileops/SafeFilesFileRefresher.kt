package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SafeFilesFileRefresher(fragment: SafeFilesFragment, alertDialog2: AlertDialog2){
    // The copy must end before safeStorage is listed, or the new files would be missing.
    FileOperations.copyRecursive(fragment.copiedFile.path, fragment.safeStorage.path, fragment.viewModel);
    fragment.files.clear()
    fragment.files.addAll(FileListLoader.listFiles(fragment.fragmentContext, fragment.safeStorage));

    withContext(Dispatchers.Main) { SafeFilesDialogRefresh(fragment, alertDialog2) }
    // Runs after the dialog refresh on Main has returned.
    fragment.viewModel.postProgress(null);
}
