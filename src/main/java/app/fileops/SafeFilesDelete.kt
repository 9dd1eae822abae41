package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import j.f_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.files2.FileOperations

/**
 * Deletes each file, then takes them out of the shown list and passes what is left to the continuation
 * on the main thread.
 */
class SafeFilesDelete(
    val fragment: SafeFilesFragment,
    val callback: f_2,
    val files: ArrayList<File>
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SafeFilesFragment, callback: f_2, files: ArrayList<File>, continuation: Continuation<*>?) : this(fragment, callback, files)

    override suspend fun invoke(scope: CoroutineScope) {
    // Perform the delete operation
    for (fileToDelete in files) {
        FileOperations.deleteFile(fileToDelete)
    }
    withContext(Dispatchers.Main) {
        // The deleted rows leave the shown list; the continuation gets what is left.
        fragment.files.removeAll(files)
        fragment.adapter.notifyDataSetChanged()
        SafeFilesDeleteContinuation(
            fragment,
            callback,
            fragment.files, null
        ).invoke(null, null)
    }
    }
}
