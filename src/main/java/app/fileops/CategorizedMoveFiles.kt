package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Copies each file into the directory given by file (the copy to the safe folder), then reloads the fragment on the main thread.
 */
suspend fun moveCategorizedFiles(
    files: ArrayList<File>,
    file: File,
    fragment: CategorizedFragment,
    callback: f_2
) {
    for (fileToMove in files) {
        FileOperations.moveFile(
            fileToMove.path,
            file.path,
            fragment.viewModel
        )
    }
    // The loader runs only after every move in the loop has finished.
    withContext(Dispatchers.Main) {
        CategorizedLoader(
            fragment,
            callback as j.f_2, null
        ).l(Unit)
    }
}
