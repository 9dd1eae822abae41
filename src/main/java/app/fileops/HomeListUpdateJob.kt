package app.fileops

import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Replaces the home recent images list and refreshes the UI on the main thread
suspend fun HomeListUpdateJob(fragment: HomeFragment, list: ArrayList<File>) {
    // The list is cleared before adding, so it holds only the given files, with no duplicates from
    // earlier loads.
    fragment.recentImages.clear()
    fragment.recentImages.addAll(list)
    // The screenshots view is updated on Main after the list has been replaced.
    withContext(Dispatchers.Main) {
        (HomeScreenshotsUpdate(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
