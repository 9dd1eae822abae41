package app.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import render.RenderQuality
import java.io.File

/**
 * Renders the pages of one PDF file with Android's PdfRenderer, at the quality's width, on the
 * given dispatcher, and keeps each rendered page until close. count holds the number of pages.
 */
class PageCacheStore(file: File, private val quality: RenderQuality, private val dispatcher: CoroutineDispatcher) {
    private val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
    private val pages = HashMap<Int, Bitmap>()
    val count: StateFlow<Int> = MutableStateFlow(renderer.pageCount)

    /** Closes the renderer, and with it the file, and drops the rendered pages; a later render fails. */
    fun close() = synchronized(renderer) {
        pages.clear()
        renderer.close()
    }

    suspend fun render(index: Int): Result<Bitmap> = withContext(dispatcher) {
        runCatching {
            synchronized(renderer) {
                pages.getOrPut(index) {
                    renderer.openPage(index).use { page ->
                        val width = quality.width
                        val height = (width.toLong() * page.height / page.width).toInt()
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        }
    }
}
