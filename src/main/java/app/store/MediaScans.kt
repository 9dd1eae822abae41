/*
 * Each scan fills a fresh list on the IO dispatcher and returns it once the loader has finished.
 */
package app.store

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's own media scans: the image folders, and every image, each newest first. */
object MediaScans {
    @JvmStatic
    suspend fun imageFolders(context: Context?): ArrayList<ImageItem> = withContext(Dispatchers.IO) {
        val folders = ArrayList<ImageItem>()
        // The context is cast to Activity here, so a null or non-Activity context throws, while
        // allImages passes its context on unchanged.
        ImageFolderLoader(context as Activity, folders, null).invoke(this, null)
        folders
    }

    @JvmStatic
    suspend fun allImages(context: Context?): ArrayList<ImageItem> = withContext(Dispatchers.IO) {
        val images = ArrayList<ImageItem>()
        AllImagesLoader(context, images, null).invoke(this, null)
        images
    }
}
