package app.store

/** The image lists the image screens share: folders, all images, and the list a viewer shows. */
object ImageListHolder {
    @JvmField var items: List<ImageItem> = ArrayList()
    @JvmField var movies: List<ImageItem> = ArrayList()
    @JvmField var screenshots: List<ImageItem> = ArrayList()
    @JvmField var allImages: List<ImageItem> = ArrayList()
    @JvmField var sourceImages: List<ImageItem> = ArrayList()
    @JvmField var folderImages: List<*> = ArrayList<Any>()
    @JvmField var currentList: List<*> = ArrayList<Any>()
}
