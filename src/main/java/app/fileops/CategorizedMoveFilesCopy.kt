/*
 * Hands each file to FileOperations.moveFile in list order, with the target directory's path and
 * the fragment's viewModel. Only after the loop ends does it switch to the main thread for the
 * follow-up step.
 */
package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import androidx.appcompat.app.AlertDialog as f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Same copies as moveCategorizedFiles, but finishes with contDialis instead of loader.
 */
suspend fun moveCategorizedFilesCopy(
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

    // This runs on Dispatchers.Main once every move call has returned.
    withContext(Dispatchers.Main) {
        CategorizedDismissContinuation(
            fragment,
            callback as j.f_2, null
        ).l(Unit)
    }

}
