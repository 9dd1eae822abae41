package app.fileops

import android.text.format.Formatter
import android.widget.TextView
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.files2.FileOperations

/**
 * Computes the formatted size off the main thread, then writes it into the referenced TextView on
 * the main thread.
 */
suspend fun SafeFilesShowSize(
    fragment: SafeFilesFragment,
    moreOptionsSheet: File,
    fileSize: Ref.ObjectRef<TextView?>
) {
    val textToPut = Formatter.formatFileSize(
        fragment.fragmentContext,
        FileOperations.getSize(moreOptionsSheet)
    )

    withContext(Dispatchers.Main) {
        // A null element skips the update, so a view that is already gone is left alone.
        fileSize.element?.text = textToPut
    }
}
