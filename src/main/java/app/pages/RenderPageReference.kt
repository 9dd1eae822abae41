/*
 * Acts as a suspend function from page index to bitmap result. invoke casts receiver to
 * PageAdapter, so any other receiver, null included, throws, and invoke reads none of the other
 * fields.
 */
package app.pages

import android.graphics.Bitmap

/**
 * The reference PageAdapter::renderPage bound to one adapter (receiver); the other arguments name
 * the function as a compiled reference would.
 */
class RenderPageReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int
) : suspend (Int) -> Result<Bitmap> {

    override suspend fun invoke(index: Int): Result<Bitmap> = (receiver as PageAdapter).renderPage(index)
}
