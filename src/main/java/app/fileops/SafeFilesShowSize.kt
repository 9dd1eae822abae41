/*
 * Works out a file's size through FileOperations.getSize, formats it with the platform formatter,
 * and writes the text into the TextView held by fileSize on the main thread.
 */
package app.fileops

import android.text.format.Formatter
import android.widget.TextView
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File
import app.files2.FileOperations

/**
 * fileSize is a Ref holder, so its TextView is read only when the text is set; if the element is
 * null by then, nothing is written.
 */
class SafeFilesShowSize(
    val fragment: SafeFilesFragment,
    val moreOptionsSheet: File,
    val fileSize: Ref.ObjectRef<TextView?>
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SafeFilesFragment, moreOptionsSheet: File, fileSize: Ref.ObjectRef<TextView?>, continuation: Continuation<*>?) : this(fragment, moreOptionsSheet, fileSize)

    override suspend fun invoke(scope: CoroutineScope) {
    val textToPut = Formatter.formatFileSize(
        fragment.fragmentContext,
        FileOperations.getSize(moreOptionsSheet)
    )

    withContext(Dispatchers.Main) {
        fileSize.element?.text = textToPut
    }
    }
}
