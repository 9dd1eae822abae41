package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.files2.FileOperations
import app.loader.FileListLoader

/**
 * Moves each file into destFile, then reloads the listing and hands it to the view model on the
 * main thread.
 */
suspend fun InternalStorageMoveAndDelete(
    files: ArrayList<File>,
    destFile: File,
    fragment: InternalStorageFragment,
    scope: f_2
) {
    // A failure on one file is ignored so the rest are still moved
    for (file in files) {
        try {
            FileOperations.copyFile(file.path, destFile.path, fragment.viewModel)
            // The delete runs only when the copy arrived whole, so a failed copy keeps its source.
            if (FileOperations.copiedWhole(file, File(destFile, file.name))) FileOperations.deleteFile(file)
        } catch (_: Exception) {
        }
    }
    // The shown list is reloaded, so the moved files' rows go away.
    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)

    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        scope.dismiss()
        fragment.viewModel.setFiles(fragment.files)
        fragment.updateButtonVisibility()
        fragment.adapter.notifyDataSetChanged()
    }
}
