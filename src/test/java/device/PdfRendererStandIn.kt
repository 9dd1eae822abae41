/*
 * Reads a PDF once in create with OpenPDF and caches each page's width and height, and the count
 * and size getters only read that cache. Create must therefore run before any page query, and
 * until it does the page count is 0. The other methods keep no state.
 */
package device

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import com.lowagie.text.exceptions.BadPasswordException
import com.lowagie.text.pdf.PdfReader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * Stand-in for the device's PDF engine (PDFium, behind android.graphics.pdf.PdfRenderer), which the
 * Robolectric host lacks: it reads the real page count and page sizes from the file with OpenPDF,
 * fails as PdfRenderer does on a file that is not a PDF (IOException) or is locked
 * (SecurityException), and draws nothing on a page's bitmap. Tests register it with
 * @Config(shadows = [PdfRendererStandIn::class]).
 */
@Implements(PdfProcessor::class)
class PdfRendererStandIn {
    private var pages: List<IntArray> = emptyList()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val reader = try {
            PdfReader(FileInputStream(input.fileDescriptor))
        } catch (e: BadPasswordException) {
            // A failure here leaves pages unchanged, because pages is assigned only after the
            // whole file has been parsed.
            throw SecurityException("password required or incorrect password")
        }
        // OpenPDF numbers pages from 1, so page 1 lands at index 0 for the 0-based getters. Sizes
        // include the page's rotation, and toInt drops fractions: a 595.28 by 841.89 page rotated
        // 90 gives [841, 595].
        pages = (1..reader.numberOfPages).map { reader.getPageSizeWithRotation(it).let { size -> intArrayOf(size.width.toInt(), size.height.toInt()) } }
        reader.close()
    }

    @Implementation
    fun getNumPages(): Int = pages.size

    @Implementation
    fun getPageWidth(index: Int): Int = pages[index][0]

    @Implementation
    fun getPageHeight(index: Int): Int = pages[index][1]

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {}

    @Implementation
    fun ensurePdfDestroyed() {}
}
