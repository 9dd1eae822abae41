/*
 * Works out a file's size on the IO dispatcher and stores it as formatted text in the size holder,
 * without touching any view.
 */
package app.fileops

import android.text.format.Formatter
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files2.FileOperations
import java.io.File

/**
 * Get file size
 */
suspend fun SdCardFileSizeLoader(
    fragment: SdCardFragment,
    file: File,
    size: ObjectRef<String>
) {
    withContext(Dispatchers.IO) {
        val fileSize =
            FileOperations.size(file)
        val sizeToMB =
            Formatter.formatFileSize(
                fragment.fragmentContext, fileSize
            )
        withContext(Dispatchers.Main) {
            // Written on Main; a reader of size.element sees the text only after this call
            // returns.
            size.element =
                sizeToMB.toString()
        }
    }
}
