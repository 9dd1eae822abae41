/*
 * Builds a view intent for a local file and starts it. open, openFile and the Context extension
 * all end in the same open method.
 */
package opener

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens a file in another app: ACTION_VIEW on a FileProvider URI (authority package + ".provider")
 * with the MIME type of the file's extension. Throws ActivityNotFoundException when no app takes it.
 */
object FileOpener {
    @JvmStatic
    fun open(context: Context, file: File) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths that
        // the provider declares.
        val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openFile(context: Context, file: File) = open(context, file)
}

fun Context.openFile(file: File) = FileOpener.open(this, file)
