package app.fileops

import android.text.format.Formatter
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Formats on the calling dispatcher, then hands the text to the main thread so the ref is written
 * where the UI reads it.
 */
suspend fun updateFileSize(fragment: SearchFragment, file: File, callback: Ref.ObjectRef<String>) {
    val fileSize = Formatter.formatFileSize(fragment.fragmentContext, FileOperations.getFileSize(file))
    withContext(Dispatchers.Main) {
        // The result goes out through the ref rather than a return value.
        callback.element = fileSize
    }
}
