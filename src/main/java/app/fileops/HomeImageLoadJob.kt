package app.fileops

import app.store.MediaScans
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment

// Loads the image list for the home screen and hands it to the view model
suspend fun loadHomeImages(fragment: HomeFragment) {
    // The loaded image list is handed straight to the view model; nothing here switches threads.
    fragment.viewModel.imageList
        .postValue(
            MediaScans.allImages(fragment.activity)
        )
}
