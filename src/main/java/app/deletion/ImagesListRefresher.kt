/*
 * Replaces the fragment's view model image list with a fresh scan of all images, made through its
 * host activity.
 */
package app.deletion

import com.velvatra.fileexplorer.filebrowser.ImagesFragment

suspend fun refreshImagesList(context: ImagesFragment) {
    val images = context.viewModel
    images.setImgList(app.store.MediaScans.allImages(context.requireHostActivity()))
}
