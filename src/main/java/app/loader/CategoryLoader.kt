/*
 * Scans external storage on the IO dispatcher and posts one category's files to the view model
 * field that fileType selects; postValue suits that background thread.
 */
package app.loader

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.FileViewModel
import java.io.File

/**
 * Fills the category lists of the shared view model from a scan of external storage: Movies,
 * Downloads and Screenshots from their public folders, every other category from all files
 * (the category screen keeps the files of its type).
 */
object CategoryLoader {

    @JvmStatic
    fun load(scope: CoroutineScope, viewModel: FileViewModel, fileType: String) {
        scope.launch(Dispatchers.IO) {
            // Any other fileType, including a misspelled one, scans all of external storage into
            // generalFiles.
            when (fileType) {
                "Movies" -> viewModel.movies.postValue(scan(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES)))
                "Downloads" -> viewModel.downloads.postValue(FileListLoader.listDownloads(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)))
                "Screenshots" -> viewModel.screenshots.postValue(scan(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/Screenshots")))
                else -> viewModel.generalFiles.postValue(scan(Environment.getExternalStorageDirectory()))
            }
        }
    }

    /** Files under dir and its visible subfolders, newest first. */
    private fun scan(dir: File): ArrayList<File> {
        val files = ArrayList<File>()
        // listFiles gives null for a missing or unreadable folder, and the safe call then leaves
        // the list empty instead of throwing.
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                // Hidden folders are skipped with everything inside them, but hidden files in
                // visible folders are kept.
                if (!it.isHidden) files.addAll(scan(it))
            } else {
                files.add(it)
            }
        }
        // Each level sorts its own result and its caller sorts again after merging, so only the
        // outermost sort fixes the order.
        files.sortByDescending { it.lastModified() }
        return files
    }
}
