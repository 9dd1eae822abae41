package app.fileops

import app.files2.FileOperations
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun searchDeleteAction(
    files: ArrayList<File>,
    fragment: SearchFragment,
    callback: j.f_2
) {

    // Each file is deleted, then its row leaves filteredList and the list on the main thread.
    for (file in files) {
        FileOperations.deleteRecursive(file)
        withContext(Dispatchers.Main) {
            NotifyFileChangedCoroutine(fragment, file, null).invokeSuspend(Unit)
        }
    }
    // Runs once, after every file has been handled.
    withContext(Dispatchers.Main) {
        SearchDeleteTask(fragment, callback, null).l(Unit)
    }
}
