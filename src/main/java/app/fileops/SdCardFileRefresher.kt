package app.fileops

import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SdCardFileRefresher(fragment: SdCardFragment, alertDialog2: AlertDialog2){
    FileOperations.copyRecursive(fragment.copiedFile!!.path, fragment.storage.path, fragment.viewModel);

    fragment.files.clear()
    fragment.files.addAll(FileListLoader.listFiles(fragment.fragmentContext, fragment.storage))

    // The file list is filled off Main; only the dismiss step runs on Main.
    withContext(Dispatchers.Main) {
        SdCardDismissContinuation(fragment, alertDialog2, null).invoke(this, null)
    }
    fragment.viewModel.postProgress(null)


}
