package app.fileops

import android.content.Context
import android.provider.MediaStore
import app.store.MediaScans
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import app.store.ImageListHolder
import java.io.File

/**
 * Loads both lists first, then assigns them to the shared ImageListHolder, and hands Home's
 * screenshots and movies strips their files (newest first).
 */
internal suspend fun loadHomeData(fragment: HomeFragment) {
    fragment.activity.run {
        val items = MediaScans.imageFolders(this)
        val images = MediaScans.allImages(this)
        ImageListHolder.items = items
        ImageListHolder.movies = images
        ImageListHolder.screenshots = images
        fragment.viewModel.setImagesData(ArrayList(images.filter { it.imgFolderName == "Screenshots" }.map { File(it.path) }))
        fragment.viewModel.setVideosData(homeMovies(this))
    }
}

// The device's videos in a Movies folder, newest first.
private fun homeMovies(context: Context): ArrayList<File> {
    val files = ArrayList<File>()
    context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media.DATA),
        "${MediaStore.Video.Media.BUCKET_DISPLAY_NAME} = ?", arrayOf("Movies"), "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
    )?.use {
        while (it.moveToNext()) files.add(File(it.getString(0)))
    }
    return files
}
