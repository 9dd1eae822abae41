/*
 * Keeps the shared image lists in static fields that any screen may read or replace at any time.
 */
package app.store

/** The image lists the image screens share: folders, all images, and the list a viewer shows. */
object ImageListHolder {
    @JvmField var items: List<ImageItem> = ArrayList()
    @JvmField var movies: List<ImageItem> = ArrayList()
    @JvmField var screenshots: List<ImageItem> = ArrayList()
    // The Images screen reads Home's scans under other names: its folder strip and its whole list.
    @JvmStatic var allImages: List<ImageItem> get() = items; set(v) { items = v }
    /**
     * allImages and sourceImages have no storage of their own: reading or assigning them reads or
     * replaces items and movies.
     */
    @JvmStatic var sourceImages: List<ImageItem> get() = movies; set(v) { movies = v }
    @JvmField var folderImages: List<*> = ArrayList<Any>()
    @JvmField var currentList: List<*> = ArrayList<Any>()
}
