/*
 * Scans image folders through the fragment's activity and only logs the result under the
 * fragment's tag.
 */
package app.deletion

import android.util.Log

import com.velvatra.fileexplorer.filebrowser.ImagesFragment

suspend fun loadImagesForView(context: ImagesFragment) {
    val images = app.store.MediaScans.imageFolders(context.requireActivity())
    Log.d(context.tag, "onViewCreated: $images")
}
