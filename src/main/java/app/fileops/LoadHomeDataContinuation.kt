package app.fileops

import com.bumptech.glide.c_2
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import app.store.ImageListHolder

/**
 * Loads both lists first, then assigns them to the shared ImageListHolder.
 */
internal suspend fun loadHomeData(fragment: HomeFragment) {
    fragment.activity.run {
        val items = c_2.k(this)
        val movies = c_2.l(this)
        ImageListHolder.items = items
        ImageListHolder.movies = movies
        ImageListHolder.screenshots = movies
    }
}
