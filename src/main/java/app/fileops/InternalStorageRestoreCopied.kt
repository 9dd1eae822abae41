/*
 * Renames each file in copiedFileList into the external storage root, reloads the storage listing,
 * and puts it into the fragment's files on the main thread.
 */
package app.fileops

import android.os.Environment
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import androidx.appcompat.app.AlertDialog as f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.loader.FileListLoader

suspend fun InternalStorageRestoreCopied(fragment: InternalStorageFragment, scope: f_2) {
    // Move each copied file into the root of the external storage
    for (file in fragment.copiedFileList) {
        val oldLocation = file.path
        val newLocation = Environment.getExternalStorageDirectory().path
        val fileInputStream = File(oldLocation)
        // Only the name is kept, so /x/y/a.txt ends up as a.txt directly under the storage root.
        fileInputStream.renameTo(File(newLocation, fileInputStream.name))
    }

    val loadedFiles = FileListLoader.load(fragment.fragmentContext, fragment.storage)

    withContext(Dispatchers.Main) {
        fragment.files.clear()
        fragment.files.addAll(loadedFiles)
        scope.dismiss()
    }

    // Runs after the Main block has returned, back in the caller's context.
    fragment.viewModel.setFiles(null)
}
