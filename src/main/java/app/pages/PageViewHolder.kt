/*
 * Pairs one image view with the scope that renders for it and a render function; renderPage
 * forwards the position to that function unchanged. A caller can keep the running render in job in
 * order to cancel or replace it.
 */
package app.pages

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** One page of the PDF list; job is the render running for it. */
class PageViewHolder(
    val imageView: AppCompatImageView,
    val scope: CoroutineScope,
    private val render: suspend (Int) -> Result<Bitmap>
) : RecyclerView.ViewHolder(imageView) {
    var job: Job? = null

    suspend fun renderPage(position: Int): Result<Bitmap> = render(position)
}
