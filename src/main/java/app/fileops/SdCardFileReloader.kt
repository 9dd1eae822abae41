package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SdCardFileReloader(fragment: SdCardFragment, alertDialog2: AlertDialog2){
    // Throws NullPointerException when targetPath is null, before anything is copied or cleared.
    FileOperations.copyRecursive(fragment.copiedFile.path, fragment.targetPath!!, fragment.viewModel)

    fragment.files.clear()
    fragment.files.addAll(FileListLoader.listFiles(fragment.fragmentContext, fragment.storage))

    // Only the reload touches Main; copying and listing run on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        SdCardReload(fragment, alertDialog2)
    }
    fragment.viewModel.postProgress(null)
}
