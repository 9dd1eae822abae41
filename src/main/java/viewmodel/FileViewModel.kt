/*
 * Holds state that several screens read and write through one activity-scoped view model. LiveData
 * holders are posted into and observed, and plain Boolean flags record which paste operation is
 * waiting. Most public names are aliases. A val alias is the same MutableLiveData object, a var
 * alias reads and writes the same backing field, and a setter alias forwards to one posting
 * setter. LiveData writes go through postValue, so they can come from worker threads and reach
 * observers later on the main thread. The operation methods hand this view model itself to
 * FileOperations.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.files2.FileOperations
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity-scoped state the screens share: the copy/move "clipboard" and its pending flags,
 * the name and percent that FileOperations posts while it works, the listing handed to the
 * multi-select screens, the selection coming back from them, and the category lists.
 * Callers use several names for one value; each extra name below reads and writes the same value.
 */
class FileViewModel(application: Application) : AndroidViewModel(application) {

    // Name of the file being processed, and the percent done (posted from worker threads).
    @JvmField val fileNameData = MutableLiveData<String>()
    /**
     * Every val down to progressData is the same MutableLiveData instance as fileNameData, not a
     * copy. A post through any name reaches observers of all of them, filesLiveData and
     * currentFile included, and each carries a String.
     */
    @JvmField val progressMessage = fileNameData
    @JvmField val currentFileName = fileNameData
    @JvmField val fileName = fileNameData
    @JvmField val fileNameLiveData = fileNameData
    @JvmField val textLiveData = fileNameData
    @JvmField val filesLiveData = fileNameData
    @JvmField val currentFile = fileNameData
    /**
     * This is a separate holder for the Int percent; progress, progressLiveData and
     * progressPercentage are this same object. It starts with no value, so observers get nothing
     * until the first post.
     */
    @JvmField val progressData = MutableLiveData<Int>()
    @JvmField val progress = progressData
    @JvmField val progressLiveData = progressData
    @JvmField val progressPercentage = progressData

    // The clipboard: the copied single file and the copied list.
    @JvmField val copiedFileData = MutableLiveData<File?>()
    /**
     * filterResults is the clipboard file holder itself, so its observers see every copy, move or
     * clear of the single file.
     */
    @JvmField val filterResults = copiedFileData
    @JvmField val copiedFileListData = MutableLiveData<ArrayList<File>?>()
    /**
     * pendingFiles is the clipboard list holder itself.
     */
    @JvmField val pendingFiles = copiedFileListData

    /**
     * postValue queues the write for the main thread, so these may run on worker threads. Several
     * posts made before the main looper runs collapse into the last one, and value keeps the old
     * content until then.
     */
    fun setCopiedFile(file: File?) = copiedFileData.postValue(file)
    fun setCopiedFileList(files: ArrayList<File>?) = copiedFileListData.postValue(files)
    /**
     * Every single-file setter name below forwards here, so each one replaces the one clipboard
     * file with its argument rather than keeping a set.
     */
    fun setSelectedFile(file: File?) = setCopiedFile(file)
    fun selectFile(file: File?) = setCopiedFile(file)
    fun setFile(file: File?) = setCopiedFile(file)
    fun addToSelection(file: File?) = setCopiedFile(file)
    fun removeFile(file: File?) = setCopiedFile(file)
    fun setPendingFile(file: File?) = setCopiedFile(file)
    fun updatePending(file: File?) = setCopiedFile(file)
    fun setPendingFiles(files: ArrayList<File>?) = setCopiedFileList(files)
    fun setCopiedFiles(files: ArrayList<File>?) = setCopiedFileList(files)
    fun setMovedFiles(files: ArrayList<File>?) = setCopiedFileList(files)
    fun setFilter(files: ArrayList<File>?) = setCopiedFileList(files)

    // Clearing the clipboard once an operation is done: single-file bodies use these names ...
    fun update(file: Any?) = setCopiedFile(file as File?)
    /**
     * These casts pass null through, so reset(null) clears the clipboard file. Any argument that
     * is neither null nor a File throws ClassCastException before anything is posted.
     */
    fun reset(file: Any?) = setCopiedFile(file as File?)
    fun refresh(file: Any?) = setCopiedFile(file as File?)
    fun postProgress(file: Any?) = setCopiedFile(file as File?)
    fun updateProgress(file: Any?) = setCopiedFile(file as File?)
    fun setProgress(file: Any?) = setCopiedFile(file as File?)
    fun setResult(file: Any?) = setCopiedFile(file as File?)
    fun postResult(file: Any?) = setCopiedFile(file as File?)
    fun setJob(file: Any?) = setCopiedFile(file as File?)
    fun setCurrentJob(file: Any?) = setCopiedFile(file as File?)
    fun setActiveJob(file: Any?) = setCopiedFile(file as File?)
    fun clearSelection(file: Any?) = setCopiedFile(file as File?)
    fun clearCopy(file: Any?) = setCopiedFile(file as File?)
    fun clearCut(file: Any?) = setCopiedFile(file as File?)

    // ... and list bodies these.
    @Suppress("UNCHECKED_CAST")
    fun setError(files: Any?) = setCopiedFileList(files as ArrayList<File>?)
    /**
     * The cast checks only that the argument is an ArrayList, because element types are erased. A
     * list of other elements is posted as it is and fails later where a File is read. Null clears
     * the list.
     */
    @Suppress("UNCHECKED_CAST")
    fun postError(files: Any?) = setCopiedFileList(files as ArrayList<File>?)
    @Suppress("UNCHECKED_CAST")
    fun clearOperation(files: Any?) = setCopiedFileList(files as ArrayList<File>?)
    @Suppress("UNCHECKED_CAST")
    fun setPendingJob(files: Any?) = setCopiedFileList(files as ArrayList<File>?)
    /**
     * The getter reads the current value while the setter posts. So value = list followed at once
     * by a read returns the old list until the main looper delivers the post.
     */
    var value: ArrayList<File>?
        get() = copiedFileListData.value
        set(files) = setCopiedFileList(files)

    // Pending paste operations.
    @JvmField var copyPending = false
    /**
     * These flags, like copyPending, are plain fields rather than LiveData, so nothing is notified
     * when they change and screens read them when needed.
     */
    @JvmField var copyListPending = false
    @JvmField var movePending = false
    @JvmField var moveListPending = false
    @JvmField var compressPending = false
    @JvmField var extractPending = false
    @JvmField var lockPending = false
    @JvmField var unlockPending = false

    /**
     * Each var below is another name for copyPending; isCopy = true and needsRefresh = true write
     * the same field, so clearing either clears both.
     */
    var isCopy: Boolean get() = copyPending; set(v) { copyPending = v }
    var isCopying: Boolean get() = copyPending; set(v) { copyPending = v }
    var copyRequested: Boolean get() = copyPending; set(v) { copyPending = v }
    var copyFlag: Boolean get() = copyPending; set(v) { copyPending = v }
    var copyActive: Boolean get() = copyPending; set(v) { copyPending = v }
    var needsRefresh: Boolean get() = copyPending; set(v) { copyPending = v }
    fun setCopyMode(v: Boolean) { copyPending = v }

    var isMove: Boolean get() = movePending; set(v) { movePending = v }
    var isMoving: Boolean get() = movePending; set(v) { movePending = v }
    var moveRequested: Boolean get() = movePending; set(v) { movePending = v }
    /**
     * fileSelected is one of the names for movePending, so writing it marks or clears a pending
     * move.
     */
    var fileSelected: Boolean get() = movePending; set(v) { movePending = v }
    var moveFlag: Boolean get() = movePending; set(v) { movePending = v }
    var moveActive: Boolean get() = movePending; set(v) { movePending = v }
    fun setMoveMode(v: Boolean) { movePending = v }

    var isCopyList: Boolean get() = copyListPending; set(v) { copyListPending = v }
    /**
     * isDeleting, isSelectMode and setDeleteMode all write copyListPending, the same field as
     * isCopyList.
     */
    var isDeleting: Boolean get() = copyListPending; set(v) { copyListPending = v }
    var isSelectMode: Boolean get() = copyListPending; set(v) { copyListPending = v }
    fun setDeleteMode(v: Boolean) { copyListPending = v }

    var isMoveList: Boolean get() = moveListPending; set(v) { moveListPending = v }
    /**
     * isRenaming, isMultiSelectMode and setRenameMode all write moveListPending, the same field as
     * isMoveList.
     */
    var isRenaming: Boolean get() = moveListPending; set(v) { moveListPending = v }
    var isMultiSelectMode: Boolean get() = moveListPending; set(v) { moveListPending = v }
    fun setRenameMode(v: Boolean) { moveListPending = v }

    var isCompress: Boolean get() = compressPending; set(v) { compressPending = v }
    var isCompressing: Boolean get() = compressPending; set(v) { compressPending = v }
    var compressMode: Boolean get() = compressPending; set(v) { compressPending = v }
    var shareMode: Boolean get() = compressPending; set(v) { compressPending = v }
    var deleteRequested: Boolean get() = compressPending; set(v) { compressPending = v }
    /**
     * Unlike the five names above it, renameRequested writes extractPending, so it moves together
     * with isExtract and the names below.
     */
    var renameRequested: Boolean get() = extractPending; set(v) { extractPending = v }

    var isExtract: Boolean get() = extractPending; set(v) { extractPending = v }
    var isExtracting: Boolean get() = extractPending; set(v) { extractPending = v }
    var extractMode: Boolean get() = extractPending; set(v) { extractPending = v }
    var shareRequested: Boolean get() = extractPending; set(v) { extractPending = v }
    /**
     * isSelectAll and setAllSelected write extractPending too, so selecting all and a pending
     * extract are one flag.
     */
    var isSelectAll: Boolean get() = extractPending; set(v) { extractPending = v }
    fun setAllSelected(v: Boolean) { extractPending = v }

    // Search screen resets: the same six pending flags.
    var searching: Boolean get() = copyPending; set(v) { copyPending = v }
    /**
     * Like searching above, each search name maps onto one of the six flags. Clearing loading
     * clears a pending move, and isPaused shares extractPending.
     */
    var loading: Boolean get() = movePending; set(v) { movePending = v }
    var hasMore: Boolean get() = copyListPending; set(v) { copyListPending = v }
    var showEmpty: Boolean get() = moveListPending; set(v) { moveListPending = v }
    var isFiltering: Boolean get() = compressPending; set(v) { compressPending = v }
    var isPaused: Boolean get() = extractPending; set(v) { extractPending = v }

    // Category screen: the file-action dialog's mode resets, and the shared player a chosen track starts on.
    // (Kotlin callers only: the JVM setter names are taken by setMoveMode ... above.)
    var isMoveMode: Boolean get() = movePending; @JvmName("setMoveModeFlag") set(v) { movePending = v }
    var isDeleteMode: Boolean get() = copyListPending; @JvmName("setDeleteModeFlag") set(v) { copyListPending = v }
    var isRenameMode: Boolean get() = moveListPending; @JvmName("setRenameModeFlag") set(v) { moveListPending = v }
    var isShareMode: Boolean get() = compressPending; @JvmName("setShareModeFlag") set(v) { compressPending = v }
    /**
     * isZipMode has no clashing function, so it keeps its default JVM setter, setZipMode; it
     * writes compressPending, like isShareMode.
     */
    var isZipMode: Boolean get() = compressPending; set(v) { compressPending = v }
    var isExtractMode: Boolean get() = extractPending; @JvmName("setExtractModeFlag") set(v) { extractPending = v }
    /**
     * setSource and setSourceList fill the same clipboard holders as setCopiedFile and
     * setCopiedFileList.
     */
    fun setSource(file: File?) = setCopiedFile(file)
    fun setSourceList(files: ArrayList<File>?) = setCopiedFileList(files)
    fun getAudioPlayer() = player.MediaPlayerProvider.INSTANCE

    // "Open the actions dialog when the selection comes back" (set by the multi-select screens).
    @JvmField var showActionDialog = false
    /**
     * Every name down to selectionPending writes showActionDialog.
     */
    var showActionsDialog: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    var isSearchDialogOpen: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    var isShowingDialog: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    var dialogShowing: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    var optionsRequested: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    var selectionDone: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    var selectionPending: Boolean get() = showActionDialog; set(v) { showActionDialog = v }
    /**
     * isCopyMode is read-only over showActionDialog and has no link to copyPending.
     */
    val isCopyMode: Boolean get() = showActionDialog

    // A removable SD card is present (decides whether the Internal/SD targets are offered).
    @JvmField var hasRemovableStorage = false
    /**
     * Nine names share hasRemovableStorage, so setting isAtRoot, pasteMode or fabsVisible changes
     * what sdCardAvailable and hasSdCard report.
     */
    var sdCardAvailable: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var hasSdCard: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var fabsVisible: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var isAtRoot: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var storageChoiceEnabled: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var hasContent: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var restoreViews: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var pasteMode: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }
    var isNavigating: Boolean get() = hasRemovableStorage; set(v) { hasRemovableStorage = v }

    // The current listing handed to the multi-select screens (and back to Search).
    @JvmField val liveData = MutableLiveData<ArrayList<File>?>()
    /**
     * pathResults is the same holder as liveData, and all four setters below post into it.
     */
    @JvmField val pathResults = liveData
    fun setFiles(files: ArrayList<File>?) = liveData.postValue(files)
    fun setFileList(files: ArrayList<File>?) = setFiles(files)
    fun setFilesToSelect(files: ArrayList<File>?) = setFiles(files)
    fun updateFiltered(files: ArrayList<File>?) = setFiles(files)

    // The selection coming back from the multi-select screens.
    @JvmField val selectedFiles = MutableLiveData<ArrayList<File>?>()
    /**
     * searchStatus and fileSelection are the same holder as selectedFiles; getFolderResult and
     * loadFolders further down use it too.
     */
    @JvmField val searchStatus = selectedFiles
    @JvmField val fileSelection = selectedFiles
    fun setSelectedFiles(files: ArrayList<File>?) = selectedFiles.postValue(files)

    @JvmField val queryResults = MutableLiveData<String>()
    fun setSearchQuery(query: String) = queryResults.postValue(query)

    @JvmField val selectedPosition = MutableLiveData<Int>()
    /**
     * This is a separate holder from FileListViewModel's currentPosition, and it posts instead of
     * setting the value on the calling thread.
     */
    fun setSelectedPosition(position: Int) = selectedPosition.postValue(position)

    @JvmField var clearOnResume = false
    fun setClearOnResume(v: Boolean) { clearOnResume = v }

    // Category lists (filled by the category loaders).
    @JvmField val generalFiles = MutableLiveData<ArrayList<File>>()
    @JvmField val movies = MutableLiveData<ArrayList<File>>()
    @JvmField val downloads = MutableLiveData<ArrayList<File>>()
    @JvmField val screenshots = MutableLiveData<ArrayList<File>>()
    @JvmField val pictureFolders = MutableLiveData<ArrayList<File>>()

    // The four folder scans of CacheRefresher.
    @JvmField val fileEntries = MutableLiveData<ArrayList<File>>()
    @JvmField val cacheEntryFiles = MutableLiveData<ArrayList<File>>()
    @JvmField val cacheEntries = MutableLiveData<ArrayList<File>>()
    @JvmField val tempFiles = MutableLiveData<ArrayList<File>>()

    // Home.
    var isImagesLoaded = false
    /**
     * These Home flags are plain fields, not observed, and each starts false in a new instance.
     */
    var isVideosLoaded = false
    var isAudiosLoaded = false
    var isDocumentsLoaded = false
    var isApksLoaded = false
    var isArchivesLoaded = false
    @JvmField val filesInfo = MutableLiveData<Any?>()
    fun setFilesInfo(info: Any?) = filesInfo.postValue(info)
    @JvmField val imagesData = MutableLiveData<List<Any?>?>()
    @JvmField val videosData = MutableLiveData<List<Any?>?>()
    fun setImagesData(list: List<Any?>?) = imagesData.postValue(list)
    fun setVideosData(list: List<Any?>?) = videosData.postValue(list)

    // Image screens: the device image list and the selection mode toggle.
    @JvmField val images = MutableLiveData<List<Any?>>()
    @JvmField val imageList = images
    @JvmField val loadedData = images
    fun setImgList(list: List<Any?>) = images.postValue(list)
    fun getSortedImages() = images
    /**
     * This holder is created with false, so an observer gets false at once; the other holders here
     * start unset and deliver nothing until their first post.
     */
    @JvmField val selectionMode = MutableLiveData(false)
    fun setSelectionMode(v: Boolean) = selectionMode.postValue(v)
    @JvmField val progressVisible = MutableLiveData<Boolean>()
    fun getProgressVisible() = progressVisible
    /**
     * getFolderResult returns selectedFiles and getImageResult returns the clipboard list, so an
     * image-result observer also sees every setCopiedFileList write.
     */
    fun getFolderResult() = selectedFiles
    fun getImageResult() = copiedFileListData
    fun loadFolders(files: ArrayList<File>?) = setSelectedFiles(files)
    /**
     * Returns the Job at once; GlideLoaderSuspend runs on Dispatchers.IO with this view model and
     * the application.
     */
    fun loadImages(files: ArrayList<File>?) = CoroutineScope(Dispatchers.IO).launch { app.glide.GlideLoaderSuspend(this@FileViewModel, getApplication()) }

    // Operations; each posts the current name and percent. Run them off the main thread.
    fun copyFile(file: File, destDir: File) = FileOperations.copyRecursive(file.path, destDir.path, this)
    /**
     * copyFile passes path strings, while move, zip and unzip pass File objects; all of them block
     * the calling thread. The list forms handle files one after another into destDir, and an
     * exception from one stops forEach before the rest.
     */
    fun copyFiles(files: ArrayList<File>, destDir: File) = files.forEach { copyFile(it, destDir) }
    fun moveFile(file: File, destDir: File) = FileOperations.move(file, destDir, this)
    fun moveFiles(files: ArrayList<File>, destDir: File) = files.forEach { moveFile(it, destDir) }
    fun compressFile(file: File, destDir: File) = FileOperations.zipFile(file, destDir, this)
    fun extractFile(file: File, destDir: File) = FileOperations.unzip(file, destDir, this)
}
