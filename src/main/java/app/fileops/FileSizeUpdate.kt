package app.fileops

import android.text.format.Formatter
import android.widget.TextView
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations

/**
 * Formats on the calling dispatcher, then hands the text to the main thread, where it is written
 * into the size TextView the ref holds.
 */
suspend fun updateFileSize(fragment: SearchFragment, file: File, callback: Ref.ObjectRef<TextView>) {
    val fileSize = Formatter.formatFileSize(fragment.fragmentContext, FileOperations.getFileSize(file))
    withContext(Dispatchers.Main) {
        callback.element.text = fileSize
    }
}
