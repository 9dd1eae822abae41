package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Replaces the home recent images list and refreshes the UI on the main thread
suspend fun HomeListUpdateJob(fragment: HomeFragment, list: ArrayList<File>) {
    // The list is replaced on Main, where the adapter reads it, and cleared before adding, so it
    // holds only the given files, with no duplicates from earlier loads.
    withContext(Dispatchers.Main) {
        fragment.recentImages.clear()
        fragment.recentImages.addAll(list)
        (HomeScreenshotsUpdate(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
