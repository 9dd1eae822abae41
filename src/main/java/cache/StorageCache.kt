/*
 * Each property re-reads ImageListHolder on every access, so it gives the holder's current lists
 * rather than a snapshot.
 */
package cache

import app.store.ImageListHolder

/** What Home's background load has cached: the image folders and the images (ImageListHolder). */
object StorageCache {
    val images get() = ImageListHolder.items
    val videos get() = ImageListHolder.movies
}
