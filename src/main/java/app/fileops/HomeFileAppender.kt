package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun HomeFileAppender(fragment: HomeFragment, movies: ArrayList<File>){
    withContext(Dispatchers.Main) {
        // Replaced in one main-thread step, so two loads close together don't double the strip.
        fragment.recentVideos.clear()
        fragment.recentVideos.addAll(movies)
        (HomeMoviesUpdate(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }

}
