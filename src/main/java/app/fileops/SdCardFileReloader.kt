package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SdCardFileReloader(fragment: SdCardFragment, alertDialog2: AlertDialog2){
    FileOperations.copyRecursive(fragment.copiedFile!!.path, fragment.storage.path, fragment.viewModel)

    val loadedFiles = FileListLoader.listFiles(fragment.fragmentContext, fragment.storage)

    // Only replacing the list and the reload touch Main; copying and listing run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        SdCardReload(fragment, alertDialog2, null).invoke(this, null)
    }
    fragment.viewModel.postProgress(null)
}
