/*
 * A RecyclerView adapter that shows a file's pages as images, rendered through a PageCacheStore
 * built from the file, quality and dispatcher. The item count comes from the store. Each bind
 * cancels the holder's earlier render and launches a new one in the holder's scope, then sizes the
 * image view to the bitmap's aspect ratio. The store is closed once the given scope's Job
 * completes.
 */
package app.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.files.DiffCallback
import render.RenderQuality as ImageQuality
import app.render.PageCacheStore
import com.velvatra.fileexplorer.filebrowser.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File

class PageAdapter(
    file: File,
    quality: ImageQuality,
    dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback(2)) {

    private val cache = PageCacheStore(file, quality, dispatcher)

    // The file and the pages are let go when the viewer's scope ends (the screen is destroyed).
    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { cache.close() }
    }

    /**
     * The count is read from the store on every call, not taken from the list submitted to the
     * ListAdapter.
     */
    override fun getItemCount(): Int = cache.count.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PageViewHolder

        // A recycled holder may still be rendering its old position, and cancelling stops that
        // bitmap from landing in the view after the new bind.
        viewHolder.job?.cancel()
        viewHolder.job = viewHolder.scope.launch {
            val result = viewHolder.renderPage(position)
            // If the job was cancelled while rendering, this throws, so a result that has been
            // replaced is never shown.
            ensureActive()
            // A failed render leaves the view with whatever it showed before.
            if (result.isSuccess) {
                val bitmap = result.getOrThrow()
                // For a 1000×1400 bitmap in a 540-pixel-wide view, the height becomes 1400 * 540 /
                // 1000 = 756.
                val imgView = viewHolder.imageView
                // Scale the view's height so the page keeps its aspect ratio
                imgView.layoutParams.height = (bitmap.height.toDouble() * imgView.width / bitmap.width).toInt()
                imgView.setImageBitmap(bitmap)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_page_view, parent, false) as AppCompatImageView

        // The holder receives the adapter's scope and a reference to renderPage, which its own
        // renderPage call uses.
        return PageViewHolder(
            rootView,
            scope,
            RenderPageReference(2, this, PageAdapter::class.java, "renderPage", "renderPage-gIAlu-s(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
        )
    }

    suspend fun renderPage(index: Int) = cache.render(index)
}
