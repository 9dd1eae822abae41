/*
 * Works out a file's size off the main thread, then writes it as text with a unit, formatted for
 * the fragment's context, into the TextView held by size.
 */
package app.fileops

import android.text.format.Formatter
import android.widget.TextView
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

/**
 * Get file size
 */
suspend fun InternalStorageFileSizeLoader(
    fragment: InternalStorageFragment,
    file: File,
    size: ObjectRef<TextView>
) {
    withContext(Dispatchers.IO) {
        val byteSize =
            FileOperations.size(file)
        val sizeToMB =
            Formatter.formatFileSize(
                fragment.fragmentContext, byteSize
            )
        // The TextView is touched only on Main, after the size and its text are ready.
        withContext(Dispatchers.Main) {
            size.element.text =
                sizeToMB.toString()
        }
    }
}
