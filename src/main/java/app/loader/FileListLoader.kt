/*
 * Reads a directory's children and orders them by the key saved under "sortBy" in the private
 * "myPrefs" preferences. After a file operation it instead recomputes the view model's
 * removable-storage flag from the device's external cache directories. For a listing,
 * load(context, dir) gathers the children with listFiles, reads the saved key, and lets sortFiles
 * reorder that same list in place before returning it. Every alias forwards unchanged to one of
 * these methods, so a change to load or sortFiles reaches every caller at once.
 */
package app.loader

import android.content.Context
import android.os.Environment
import app.files2.FileOperations
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import viewmodel.FileViewModel
import java.io.File

/**
 * Lists directories in the order chosen in the sort menu (myPrefs "sortBy"), and refreshes the
 * shared state after a file operation. The several names are the ones the callers use.
 */
object FileListLoader {

    /** Children of dir, sorted by the saved "sortBy" key (name ascending when none is saved). */
    @JvmStatic
    fun load(context: Context, dir: File): ArrayList<File> {
        // The list is created before the key is read, and it is the same ArrayList that sortFiles
        // reorders and that is returned.
        val files = listFiles(dir)
        val key = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .getString("sortBy", "sortByNameAscending")
        // Repeating the default keeps a null result from getString out of sortFiles, so the list
        // still sorts by name ascending.
        sortFiles(key ?: "sortByNameAscending", files)
        return files
    }

    /**
     * Each of these names returns exactly what load(context, dir) returns, sort included.
     */
    @JvmStatic fun loadFiles(context: Context, dir: File) = load(context, dir)
    @JvmStatic fun list(context: Context, dir: File) = load(context, dir)
    @JvmStatic fun listFiles(context: Context, dir: File) = load(context, dir)
    @JvmStatic fun getFiles(context: Context, dir: File) = load(context, dir)
    @JvmStatic fun getSortedFiles(context: Context, dir: File) = load(context, dir)
    @JvmStatic fun loadFilesOfDirectory(context: Context, dir: File) = load(context, dir)

    /** Children of dir in the order the file system gives them. */
    @JvmStatic
    fun listFiles(dir: File): ArrayList<File> {
        val files = ArrayList<File>()
        // File.listFiles returns null when dir is not a directory or cannot be read; the list then
        // stays empty instead of failing.
        dir.listFiles()?.let { files.addAll(it) }
        return files
    }

    /**
     * Unlike the context overloads, these aliases return the unsorted listing.
     */
    @JvmStatic fun listFilesInFolder(dir: File) = listFiles(dir)
    @JvmStatic fun listDownloads(dir: File) = listFiles(dir)

    /** Sorts list in place by one of the five "sortBy" keys; an unknown key leaves it as it is. */
    @JvmStatic
    fun sortFiles(key: String, list: MutableList<File>) {
        // Names are compared lowercased, so "b.txt" and "A.txt" come out as "A.txt" then "b.txt"
        // when ascending. Kotlin's sorts are stable, so ties keep their file-system order, and
        // sortBySize puts the largest first.
        when (key) {
            "sortByNameAscending" -> list.sortBy { it.name.lowercase() }
            "sortByNameDescending" -> list.sortByDescending { it.name.lowercase() }
            "sortByDateAscending" -> list.sortBy { it.lastModified() }
            "sortByDateDescending" -> list.sortByDescending { it.lastModified() }
            "sortBySize" -> list.sortByDescending { it.length() }
        }
    }

    /** After a file operation: the removable-storage flag is read again from the device. */
    @JvmStatic
    fun load(context: Context, viewModel: FileViewModel) {
        // True when at least one external cache directory lies on removable storage. The platform
        // gives null entries for volumes that are not currently available, and those are skipped
        // before the check.
        viewModel.hasRemovableStorage =
            context.externalCacheDirs.any { it != null && Environment.isExternalStorageRemovable(it) }
    }

    /**
     * Every name in this group only reassigns hasRemovableStorage, as load(context, viewModel)
     * does; none of them lists, clears or reloads files.
     */
    @JvmStatic fun loadFiles(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun refresh(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun refreshFiles(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun reload(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun reloadFiles(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun clearFiles(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun attach(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun loadSdCard(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun runPendingAction(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun updateFileList(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun updateStorage(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun updateViewModel(context: Context, viewModel: FileViewModel) = load(context, viewModel)
    @JvmStatic fun resetState(context: Context, viewModel: FileViewModel) = load(context, viewModel)

    /** The safe folder's "add files" bottom sheet (SafeFilesFragment keeps it). */
    @JvmStatic fun bottomSheet(): BottomSheetBehavior<*> = SafeFilesFragment.bottomSheetBehavior

    /** Deletes dir with everything in it (the cache-cleaning jobs). */
    @JvmStatic fun clearCache(dir: File) = FileOperations.deleteRecursive(dir)
    /**
     * Same call as clearCache; both return whatever FileOperations.deleteRecursive returns.
     */
    @JvmStatic fun deleteRecursively(dir: File) = FileOperations.deleteRecursive(dir)
}
