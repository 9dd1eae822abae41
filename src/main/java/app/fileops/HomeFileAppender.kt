package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun HomeFileAppender(fragment: HomeFragment, movies: ArrayList<File>){
    // Appends without clearing, so existing recentVideos stay and duplicates are kept.
    fragment.recentVideos.addAll(movies)
    withContext(Dispatchers.Main) {
        (HomeMoviesUpdate(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }

}
