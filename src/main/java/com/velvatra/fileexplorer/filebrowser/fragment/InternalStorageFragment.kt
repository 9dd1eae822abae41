/*
 * Lists one storage directory in a RecyclerView and pastes pending copy, move, compress and
 * extract operations into that directory. State that must outlive a single screen lives in an
 * activity-scoped view model: the copied file or list, one pending flag per operation, and
 * progress LiveData. updateButtonVisibility turns those flags into floating buttons. onViewCreated
 * resolves the directory from the navigation arguments, loads the sorted listing and wires the
 * toolbar, adapter and buttons to this fragment. A button press checks the directory for name
 * clashes, asks before overwriting, then shows a progress dialog, runs the view model operation on
 * an IO coroutine and hands the dialog to reloadList on the main thread.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import viewmodel.FileViewModel as StorageViewModel
import opener.openFile
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import P5.ProgressDialogBinding
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.loader.FileListLoader
import observers.ObserverWrapper
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.store.saveSharedPreferences
import com.velvatra.fileexplorer.filebrowser.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.files.FileActionListener
import app.files.FileListAdapter
import java.io.File
import java.io.IOException
import m2.DialogInternalNewFolderBinding as EditDialogBinding
import m2.FragmentBinding
import app.fileops.InternalStorageCallback
import app.fileops.InternalStorageFragmentArgs
import app.fileops.LoadFilesCoroutine
import app.fileops.PdfFragmentArgs
import app.fileops.SelectMultipleFragmentArgs
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import androidx.fragment.app.Fragment

/**
 * Acts as its own toolbar menu listener, adapter callback and view click listener, so every user
 * interaction is dispatched by the methods below rather than by separate listener objects.
 */
class InternalStorageFragment : Fragment(), OnMenuItemClickListener, FileActionListener, View.OnClickListener {

    /**
     * Captured in onAttach. Every dialog, toast, preference read and listing load goes through it,
     * so none of those may run before the fragment is attached.
     */
    lateinit var fragmentContext : Context
    /**
     * Assigned only when the attached context is an Activity. onViewCreated looks up the shared
     * toolbar through it and uses it as the view model owner, so those steps depend on this
     * assignment having happened.
     */
    internal lateinit var activity: Activity
    /**
     * Backing list handed to the adapter. Each refresh clears and refills this same instance and
     * then notifies the adapter, so the adapter never needs a new list; onFileClick also publishes
     * it to the view model.
     */
    lateinit var files: ArrayList<File>
    /**
     * Directory on screen, set in onViewCreated from the path argument. Folder creation, sorting
     * and every clash check list this directory.
     */
    lateinit var storage: File
    /**
     * Replaced rather than reconfigured on each layout toggle, with a span count of one or two.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Its listener is this fragment, which receives onFileClick and onFileLongClick for each row.
     */
    lateinit var adapter: FileListAdapter
    lateinit var viewModel: StorageViewModel
    /**
     * Holds the last non-null file posted to copiedFileData. A null from the view model leaves the
     * earlier file here. The isInitialized checks in the single-file operations skip the work when
     * nothing has ever been posted.
     */
    lateinit var copiedFile: File
    /**
     * Holds the last non-null list posted to copiedFileListData, kept the same way as copiedFile;
     * the batch operations and both dialog actions read it.
     */
    lateinit var copiedFileList: ArrayList<File>
    /**
     * Resolved lazily from the fragment's arguments bundle on first access, which is in
     * onViewCreated, after the arguments are attached.
     */
    private val args: InternalStorageFragmentArgs by NavArgsLazy(InternalStorageFragmentArgs::class) {
        requireArguments()
    }
    /**
     * Raw path argument. The value "path" selects the storage root and gets its own branch in the
     * title, in navigation and in every paste target; any other non-null value is used directly as
     * a directory path.
     */
    var currentPath : String? = null
    /**
     * Mirrors the "gridView" preference: true gives two columns and false gives one. The layout
     * toggle reads the preference again instead of trusting this field.
     */
    private var gridView = false
    /**
     * Taken from the navigation arguments and passed on whenever a subdirectory is opened, so a
     * whole browsing chain keeps it. When true, a long press on a file copies the file into the
     * private SafeFiles folder instead of opening it.
     */
    private var addToSafeFiles = false
    var isHasMovedAll = false
    private lateinit var navController: NavController

    private lateinit var binding: FragmentBinding

    private lateinit var tbInternalFragment: Toolbar
    private lateinit var tvPath: TextView
    private lateinit var rvInternalStorage: RecyclerView
    lateinit var tvEmpty: TextView
    /**
     * Always available for creating a folder. The buttons below are shown only while the matching
     * pending flag in the view model is set; see updateButtonVisibility.
     */
    private lateinit var fabCreateFolder: FloatingActionButton
    private lateinit var fabCompress: FloatingActionButton
    private lateinit var fabExtract: FloatingActionButton
    private lateinit var fabCopy: FloatingActionButton
    private lateinit var fabCopyList: FloatingActionButton
    private lateinit var fabMove: FloatingActionButton
    private lateinit var fabMoveList: FloatingActionButton
    /**
     * Shown only while some operation is pending and the view model reports an SD card. It
     * navigates to the external storage screen without touching any pending flag.
     */
    private lateinit var fabSdCard: FloatingActionButton
    /**
     * Abandons every pending operation at once: it hides all operation buttons, clears the six
     * flags and posts null for both copied values.
     */
    private lateinit var fabClose: FloatingActionButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        // The controller is fetched again in onViewCreated, which assigns this same field before
        // any navigation is issued.
        navController = findNavController()
        if (context is Activity) {
            activity = context
        }
    }

    /**
     * Relies on tvEmpty having been set in onViewCreated. An empty directory gets no menu at all.
     * Otherwise the layout item's icon depends on the current mode: the line icon in grid mode and
     * the grid icon in list mode, the same pairing onMenuItemClick applies when it toggles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_internal_storage, menu)
        // Clearing after inflating drops every item, including the layout toggle. Creating a
        // folder calls invalidateOptionsMenu, so this method runs again once the list has entries.
        if (tvEmpty.visibility == View.VISIBLE){
            menu.clear()
        } else {
            menu.findItem(R.id.layout).icon = if (gridView) {
                ContextCompat.getDrawable(
                    fragmentContext,
                    R.drawable.ic_file_list_2_line
                )
            } else {
                ContextCompat.getDrawable(fragmentContext, R.drawable.ic_file_list_2_grid)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBinding.inflate(layoutInflater, container, false)
        // Registers the fragment for the options menu callbacks, so onCreateOptionsMenu and
        // onPrepareOptionsMenu run for this screen.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selection is cleared when this view goes away, so one handed back while it is
        // gone is still there when the view is rebuilt.
        viewModel.setSelectedFiles(null)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // fileSorting is hidden each time the menu is prepared. The ?. operator matters here
        // because, after menu.clear() for an empty directory, findItem returns null.
        val fileSortingItem = menu.findItem(R.id.fileSorting)
        fileSortingItem?.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        // The toolbar belongs to the activity, not to this layout. The listener set on it below
        // therefore replaces whatever listener a previous screen installed.
        tbInternalFragment = activity.findViewById<View>(R.id.toolbar) as Toolbar
        tvPath = binding.tvPath as TextView
        rvInternalStorage = binding.rvInternalStorage
        tvEmpty = binding.tvEmpty
        fabCreateFolder = binding.fabCreateFolder
        fabCompress = binding.fabCompress
        fabExtract = binding.fabExtract
        fabCopy = binding.fabCopy
        fabCopyList = binding.fabCopyList
        fabMove = binding.fabMove as FloatingActionButton
        fabMoveList = binding.fabMoveList as FloatingActionButton
        fabSdCard = binding.fabSdCard as FloatingActionButton
        fabClose = binding.fabClose
        // Scoped to the activity, so every instance of this fragment shares one view model with
        // any other fragment that asks the activity for it. This is how a file copied in one
        // directory reaches the paste button in another.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner)[StorageViewModel::class.java]

        // "path" stands for the root of the internal storage
        currentPath = args.path
        // Root case: the directory comes from the EXTERNAL_STORAGE environment variable, and the
        // title is just the internal storage label.
        if (currentPath == "path"){
            storage = File(System.getenv("EXTERNAL_STORAGE")!!)
            tvPath.text = getString(R.string.internal_storage)
        }else if (currentPath != null){
            storage = File(currentPath!!)
            // Example: the argument "/sdcard/Download" is shown as "/" followed by the internal
            // storage label and "/Download". replace changes every "sdcard" substring in the path,
            // not only the first.
            tvPath.text = storage.absolutePath.replace("sdcard", getString(R.string.internal_storage))
        }

        // The shared file list is cleared each time this screen is built, so a later screen
        // never sees a list left over from an earlier directory.
        viewModel.setFileList(null)

        // Observing with viewLifecycleOwner ties the subscription to this view. It ends when the
        // view is destroyed, and a rebuilt view subscribes afresh.
        viewModel.copiedFileData.observe(viewLifecycleOwner) { file ->
            if (file != null) {
                copiedFile = file
            }
        }

        viewModel.copiedFileListData.observe(viewLifecycleOwner) { fileList ->
            if (fileList != null) {
                copiedFileList = fileList
            }
        }
        // The selection the multi-select screen hands back opens the options sheet.
        viewModel.selectedFiles.observe(viewLifecycleOwner, ObserverWrapper(9, InternalStorageCallback(this, 1)))

        // Get the shared preferences
        val sharedPreferences = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // Get the saved value of gridView, or default to false if it doesn't exist
        gridView = sharedPreferences.getBoolean("gridView", false)
        addToSafeFiles = args.addToSafeFiles
        rvInternalStorage.setHasFixedSize(true)
        // With change animations off, each notifyDataSetChanged after sorting, folder creation or
        // a paste redraws the rows directly.
        rvInternalStorage.itemAnimator = null
        // Span count is 2 for grid and 1 for list; the toggle in onMenuItemClick builds a fresh
        // manager the same way.
        layoutManager = if (gridView){
            GridLayoutManager(fragmentContext, 2)
        }else{
            GridLayoutManager(fragmentContext, 1)
        }
        rvInternalStorage.layoutManager = layoutManager
        files = ArrayList()
        // The listing comes from FileListLoader with the context and the directory. Every later
        // refresh repeats this exact call.
        files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
        adapter = FileListAdapter(fragmentContext, files)
        rvInternalStorage.adapter = adapter
        // Runs after the list is loaded because it checks files for emptiness. It also restores
        // the buttons of operations still pending in the shared view model when this screen is
        // rebuilt or a new directory is opened.
        updateButtonVisibility()

        // Listeners are wired last, once the adapter and all views exist, and every callback
        // routes back into this fragment.
        tbInternalFragment.setOnMenuItemClickListener(this)
        adapter.listener = this
        fabCreateFolder.setOnClickListener(this)
        fabCompress.setOnClickListener(this)
        fabExtract.setOnClickListener(this)
        fabCopy.setOnClickListener(this)
        fabCopyList.setOnClickListener(this)
        fabMove.setOnClickListener(this)
        fabMoveList.setOnClickListener(this)
        fabSdCard.setOnClickListener(this)
        fabClose.setOnClickListener(this)
    }

    /** ViewHolder on click **/

    override fun onFileClick(file: File, position: Int) {
        // The multi-select screen receives the first visible row, the tapped file, the storage
        // label and the displayed path. The current listing travels through the view model because
        // it is not part of those arguments.
        val fileMediaList = (rvInternalStorage.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        viewModel.setFileList(files)
        navController.navigate(
            SelectMultipleFragmentArgs(getString(R.string.internal_storage),
                file,
                fileMediaList,
                if (currentPath == "path") {
                    getString(R.string.internal_storage)
                } else {
                    currentPath?.replace("sdcard", getString(R.string.internal_storage))
                }
            )
        )
    }

    /**
     * A long press on a directory pushes a new instance of this screen for it, carrying
     * addToSafeFiles along. A long press on a file first abandons every pending operation and
     * posts null for both copied values. It then copies the file to SafeFiles, shows it in the PDF
     * screen, or hands it to another app.
     */
    override fun onFileLongClick(file: File, position: Int) {
        if (file.isDirectory) {
            val action = InternalStorageFragmentDirections.actionInternalStorageSelf(
                file.absolutePath.toString(),
                addToSafeFiles
            )
            navController.navigate(action)
        } else {
            // Clearing every flag before updateButtonVisibility hides all operation buttons along
            // with the SD card and close buttons.
            viewModel.compressPending = false
            viewModel.extractPending = false
            viewModel.copyPending = false
            viewModel.copyListPending = false
            viewModel.movePending = false
            viewModel.moveListPending = false
            viewModel.setCopiedFile(null)
            viewModel.setCopiedFileList(null)
            updateButtonVisibility()
            if (addToSafeFiles) {
                copyToSafeFiles(file)
            } else {
                // The test ignores case, so "Report.PDF" is lowercased before the suffix check and
                // goes to the in-app PDF screen.
                if (file.name.lowercase().endsWith(".pdf")) {
                    navController.navigate(
                        PdfFragmentArgs(
                            file, file.name
                        )
                    )
                } else {
                    // A missing handler app produces a toast; an IOException from openFile is only
                    // printed.
                    try {
                        fragmentContext.openFile(file)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(fragmentContext, "No app found to open this file", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Copies one file into the SafeFiles folder under the app's private files directory. A name
     * already present there triggers an overwrite prompt; otherwise the copy starts at once. The
     * copy runs on an IO coroutine bound to a local Job, and the dialog's cancel button cancels
     * that Job and dismisses the dialog. No list reload follows, since the target is not the
     * directory on screen.
     */
    fun copyToSafeFiles(file: File) {
        try {
            val safeFiles = File(fragmentContext.filesDir, "SafeFiles")
            var copy = true

            // listFiles returns null when SafeFiles does not exist yet or cannot be listed, and
            // that case counts as no clash.
            val safeFileList = safeFiles.listFiles()
            if (safeFileList != null) {
                for (item in safeFileList) {
                    // Only names are compared: "notes.txt" from any folder clashes with an
                    // existing "notes.txt" in SafeFiles, even when the contents differ.
                    if (item.name == file.name) {
                        copy = false
                    }
                }
            }

            val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
            // Because the dialog is not cancelable, its cancel button is the only way to close it
            // before the work ends.
            val dialog = MaterialAlertDialogBuilder(fragmentContext)
                .setView(progressBinding.root as MaterialCardView)
                .setCancelable(false)
                .create()
            // The transparent window background leaves only the card from the layout visible,
            // without the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // A fresh Job per call, so cancelling this copy cannot stop another operation's
            // coroutine.
            val job = Job()
            val tvTitle = progressBinding.tvTitle as TextView
            val tvFileName = progressBinding.tvFileName as TextView
            val progressBar = progressBinding.progressBar as ProgressBar
            val tvProgress = progressBinding.tvProgress as TextView
            val btnCancel = progressBinding.btnCancel as AppCompatButton
            tvTitle.text = "Copying files please wait.."
            btnCancel.setOnClickListener {
                job.cancel()
                dialog.dismiss()
            }

            if (copy) {
                dialog.show()
                // Progress text and percentage come from the view model's LiveData, bound to the
                // view lifecycle. A value of 40 sets the bar to 40 and shows "40%".
                viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                viewModel.progress.observe(viewLifecycleOwner) { progress ->
                    progressBar.progress = progress
                    tvProgress.text = "$progress%"
                }
                // Putting the Job in the coroutine context is what lets the cancel button stop
                // this coroutine.
                CoroutineScope(Dispatchers.IO + job).launch {
                    viewModel.copyFile(file, safeFiles)
                    dialog.dismiss()
                }
            } else {
                // Declining leaves SafeFiles untouched; confirming runs the same copy as the path
                // with no clash.
                AlertDialog.Builder(fragmentContext)
                    .setTitle("File already exists")
                    .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                    .setPositiveButton("Yes") { _, _ ->
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.copyFile(file, safeFiles)
                            dialog.dismiss()
                        }
                    }
                    .setNegativeButton("No") { normalDialogBox, _ ->
                        normalDialogBox.dismiss()
                    }
                    .create().show()
            }
        } catch (e: IOException) {
            Toast.makeText(fragmentContext, "Couldn't copy files!", Toast.LENGTH_SHORT).show()
            Log.e("FileManager", e.toString())
        }
    }

    /**
     * Pastes the copied list into the shown directory as copies. The pending flag and its buttons
     * are cleared first, so a second tap cannot start a second paste. Cancelling from the progress
     * dialog sets the flag back and shows the button again.
     */
    private fun copyListedFiles() {
        viewModel.copyListPending = false
        fabCopyList.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabClose.visibility = View.GONE
        try{
            // If no list was ever observed, the method stops after hiding the buttons, with
            // copyListPending already cleared.
            if (currentPath != null && ::copiedFileList.isInitialized){
                var copy = true

                // A single shared name between any listed item and any entry here flags the whole
                // batch. For example, copying "a.txt" and "b.txt" into a folder that holds "b.txt"
                // prompts once for both.
                storage.listFiles()?.forEach { sourceFileName ->
                    copiedFileList.forEach { storageFileName ->
                        if (sourceFileName.name == storageFileName.name) {
                            copy = false
                        }
                    }
                }

                val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(fragmentContext)
                    .setView(progressBinding.root as MaterialCardView)
                    .setCancelable(false)
                    .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val job = Job()
                val tvTitle = progressBinding.tvTitle as TextView
                val tvFileName = progressBinding.tvFileName as TextView
                val progressBar = progressBinding.progressBar as ProgressBar
                val tvProgress = progressBinding.tvProgress as TextView
                val btnCancel = progressBinding.btnCancel as AppCompatButton
                tvTitle.text = "Copying files please wait.."
                // Setting copyListPending again after cancelling keeps the list available for
                // pasting later.
                btnCancel.setOnClickListener {
                    /** Copy task cancellation **/
                    job.cancel()
                    dialog.dismiss()
                    viewModel.copyListPending = true
                    updateButtonVisibility()
                }

                val alertDialogBox: Dialog
                if (currentPath == "path") {
                    // Only the first listed item is checked. When it already lives here, such as
                    // "/x/a.txt" with a storage path of "/x", the method returns with the flag
                    // already cleared, and the pending paste is dropped.
                    if (copiedFileList[0].absolutePath == "${storage.path}/${copiedFileList[0].name}") {
                        return
                    }
                    if (copy) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        // After copyFiles returns, reloadList switches to the main thread to
                        // refresh the list and close the dialog.
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.copyFiles(copiedFileList, storage)
                            reloadList(dialog)
                        }
                        return
                    }
                    // Built here and shown after the branch, so the root and subdirectory cases
                    // share one show call; the early returns above skip it.
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.copyFiles(copiedFileList, storage)
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                        .create()
                } else {
                    // Subdirectory case: File(currentPath!!) names the same directory as storage,
                    // which onViewCreated built from that path.
                    if (copiedFileList[0].absolutePath == "${storage.path}/${copiedFileList[0].name}") {
                        return
                    }
                    if (copy) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.copyFiles(copiedFileList, File(currentPath!!))
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.copyFiles(copiedFileList, File(currentPath!!))
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                        .create()
                }
                alertDialogBox.show()
            }
        }catch (e: IOException){
            Toast.makeText(fragmentContext, "Couldn't copy files!", Toast.LENGTH_LONG).show()
            Log.e("FileManager", e.toString())
        }
    }

    /**
     * Moves the single copied file into the shown directory. It follows the batch paste order:
     * clear the flag and hide the buttons, look for a name clash, skip a file that is already
     * here, then either start at once or ask before overwriting. Cancelling restores movePending
     * and the move button.
     */
    private fun moveSingleFile() {
        viewModel.movePending = false
        fabMove.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabClose.visibility = View.GONE
        try{
            if (currentPath != null && ::copiedFile.isInitialized){
                var move = true

                // Only the copied file's own name is compared. Moving "a.txt" into a folder that
                // already holds "a.txt" leads to the overwrite prompt.
                storage.listFiles()?.forEach { sourceFileName ->
                    if (sourceFileName.name == copiedFile.name){
                        move = false
                    }
                }

                val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(fragmentContext)
                    .setView(progressBinding.root as MaterialCardView)
                    .setCancelable(false)
                    .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val job = Job()
                val tvTitle = progressBinding.tvTitle as TextView
                val tvFileName = progressBinding.tvFileName as TextView
                val progressBar = progressBinding.progressBar as ProgressBar
                val tvProgress = progressBinding.tvProgress as TextView
                val btnCancel = progressBinding.btnCancel as AppCompatButton
                tvTitle.text = "Moving files please wait.."
                btnCancel.setOnClickListener {
                    /** Move task cancellation **/
                    job.cancel()
                    dialog.dismiss()
                    viewModel.movePending = true
                    updateButtonVisibility()
                }

                val alertDialogBox: Dialog
                if (currentPath == "path"){
                    // A file whose path is already this directory plus its name returns at once,
                    // with movePending already cleared above.
                    if (copiedFile.absolutePath == "${storage.path}/${copiedFile.name}"){
                        return
                    }
                    if (move) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.moveFile(copiedFile, storage)
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.moveFile(copiedFile, storage)
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                        .create()
                } else{
                    if (copiedFile.absolutePath == "${storage.path}/${copiedFile.name}"){
                        return
                    }
                    if (move) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.moveFile(copiedFile, File(currentPath!!))
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.moveFile(copiedFile, File(currentPath!!))
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                        .create()
                }
                alertDialogBox.show()
            }
        }catch (e: IOException){
            Toast.makeText(fragmentContext, "Couldn't move file!", Toast.LENGTH_LONG).show()
            Log.e("FileManager", e.toString())
        }
    }

    /**
     * Moves the copied list into the shown directory using the batch copy flow. One clash among
     * all names prompts once for the whole batch, only the first item is checked for already being
     * here, and cancelling restores moveListPending.
     */
    private fun moveListedFiles() {
        viewModel.moveListPending = false
        fabMoveList.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabClose.visibility = View.GONE

        try{
            if (currentPath != null && ::copiedFileList.isInitialized){
                var move = true

                // Every entry here is compared with every listed item by name, so the cost grows
                // with both counts.
                storage.listFiles()?.forEach { sourceFileName ->
                    copiedFileList.forEach { storageFileName ->
                        if (sourceFileName.name == storageFileName.name) {
                            move = false
                        }
                    }
                }

                val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(fragmentContext)
                    .setView(progressBinding.root as MaterialCardView)
                    .setCancelable(false)
                    .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val job = Job()
                val tvTitle = progressBinding.tvTitle as TextView
                val tvFileName = progressBinding.tvFileName as TextView
                val progressBar = progressBinding.progressBar as ProgressBar
                val tvProgress = progressBinding.tvProgress as TextView
                val btnCancel = progressBinding.btnCancel as AppCompatButton
                tvTitle.text = "Moving files please wait.."
                btnCancel.setOnClickListener {
                    /** Move task cancellation **/
                    job.cancel()
                    dialog.dismiss()
                    viewModel.moveListPending = true
                    updateButtonVisibility()
                }

                val alertDialogBox: Dialog
                if (currentPath == "path") {
                    if (copiedFileList[0].absolutePath == "${storage.path}/${copiedFileList[0].name}") {
                        return
                    }
                    if (move) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.moveFiles(copiedFileList, storage)
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.moveFiles(copiedFileList, storage)
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                        .create()
                } else {
                    if (copiedFileList[0].absolutePath == "${storage.path}/${copiedFileList[0].name}") {
                        return
                    }
                    if (move) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.moveFiles(copiedFileList, File(currentPath!!))
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.moveFiles(copiedFileList, File(currentPath!!))
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                        .create()
                }
                alertDialogBox.show()
            }
        }catch (e: IOException){
            Toast.makeText(fragmentContext, "Couldn't move files!", Toast.LENGTH_LONG).show()
            Log.e("FileManager", e.toString())
        }
    }

    /** Views click events **/

    override fun onClick(v: View?) {
        // The folder dialog is cancelable, so tapping outside closes it without creating anything.
        if (v == fabCreateFolder){
            val editBinding = EditDialogBinding.inflate(layoutInflater)
            val dialog = MaterialAlertDialogBuilder(fragmentContext)
                .setView(editBinding.root)
                .setCancelable(true)
                .create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()

            val editText: View = editBinding.etFolderName
            editText.requestFocus()
            // The keyboard request waits 200 ms so the dialog window, shown just above, has had
            // time to take focus before input is requested.
            Handler(Looper.getMainLooper()).postDelayed({
                (fragmentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }, 200L)

            editBinding.btnOk.setOnClickListener {
                // The name is trimmed, so "  Photos " creates "Photos". mkdirs also creates
                // missing parents, so "a/b" creates both levels. An existing folder is left alone,
                // and the list is still reloaded.
                val name = (editText as EditText).text.toString().trim()
                val folder = File(storage, name)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                files.clear()
                files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
                // Hiding the label and invalidating the menu brings the toolbar items back, since
                // onCreateOptionsMenu cleared them while the label was visible.
                if (files.isNotEmpty()) {
                    tvEmpty.visibility = View.GONE
                    activity.invalidateOptionsMenu()
                }
                dialog.dismiss()
            }

            editBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
        else if (v == fabCompress) {
            // Compresses the copied file or folder into an archive in the shown directory. The
            // expected archive name is checked against every entry here, and a match asks before
            // overwriting. Cancelling restores compressPending and its button. There is no check
            // for the source already sitting in this directory.
            viewModel.compressPending = false
            fabCompress.visibility = View.GONE
            fabSdCard.visibility = View.GONE
            fabClose.visibility = View.GONE
            if (currentPath != null && ::copiedFile.isInitialized) {
                var compress = true
                // The expected name depends only on copiedFile, so every entry is compared with
                // the same string.
                storage.listFiles()?.forEach { sourceFileName ->
                    val zipCopiedFile =
                        if (copiedFile.isFile && copiedFile.name.contains(".")){
                            // The second dot-separated segment is taken as the extension. For
                            // example, "photo.jpg" becomes "photo.zip" and "a.tar.gz" becomes
                            // "a.zip.gz". A file name with no dot gets ".zip" as a folder does.
                            val extension = copiedFile.name.split(".")[1]
                            copiedFile.name.replace(extension, "zip")
                        }else{
                            "${copiedFile.name}.zip"
                        }

                    if (sourceFileName.name == zipCopiedFile) {
                        compress = false
                    }
                }

                val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(fragmentContext)
                    .setView(progressBinding.root as MaterialCardView)
                    .setCancelable(false)
                    .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val job = Job()
                val tvFileName = progressBinding.tvFileName as TextView
                val progressBar = progressBinding.progressBar as ProgressBar
                val tvProgress = progressBinding.tvProgress as TextView
                (progressBinding.tvTitle as TextView).text = "Compressing files please wait.."
                (progressBinding.btnCancel as AppCompatButton).setOnClickListener {
                    /** Compress task cancellation **/
                    job.cancel()
                    dialog.dismiss()
                    viewModel.compressPending = true
                    updateButtonVisibility()
                }

                // Kept as a builder so the shared negative button can be added once, after the
                // branch, for both cases.
                val alertDialogBox: AlertDialog.Builder
                if (currentPath == "path"){
                    if (compress) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.compressFile(copiedFile, storage)
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exits")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.compressFile(copiedFile, storage)
                                reloadList(dialog)
                            }
                        }
                } else {
                    if (compress) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.compressFile(copiedFile, File(currentPath!!))
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.compressFile(copiedFile, File(currentPath!!))
                                reloadList(dialog)
                            }
                        }
                }
                // Declining closes the prompt, the progress dialog never appears, and
                // compressPending stays cleared.
                alertDialogBox.setNegativeButton("No") { normalDialogBox, _ ->
                    normalDialogBox.dismiss()
                }.create().show()
            }
        }
        else if (v == fabExtract){
            // Extracts the copied archive into the shown directory. The archive's base name is
            // compared with every entry: any file with that base name and another extension, or
            // any folder with exactly that name, leads to an overwrite prompt. Cancelling restores
            // extractPending.
            viewModel.extractPending = false
            fabExtract.visibility = View.GONE
            fabSdCard.visibility = View.GONE
            fabClose.visibility = View.GONE
            if (currentPath != null && ::copiedFile.isInitialized) {
                var extract = true
                val currentDirectory = storage

                // A directory that does not exist skips the check and leaves extract true.
                if (currentDirectory.exists()) {
                    currentDirectory.listFiles()?.forEach { sourceFileName ->
                        val copiedFileStringWithoutExtension = if (copiedFile.isFile) {
                            // The base name drops the first dot segment after the name, so
                            // "photos.zip" gives "photos"; a copied folder keeps its whole name.
                            val copiedFileExtension = copiedFile.name.split(".")[1]
                            copiedFile.name.replace(".$copiedFileExtension", "")
                        } else {
                            copiedFile.name
                        }

                        // Example against the base "photos": "photos.txt" clashes, "photos.zip"
                        // does not because the archive itself is excluded, and a folder named
                        // "photos" clashes. For a dotless file such as "README", getOrElse yields
                        // an empty extension and the name stays whole.
                        if (sourceFileName.isFile) {
                            val sourceFileExtension = sourceFileName.name.split(".").getOrElse(1) { "" }
                            val sourceFileNameWithoutExtension = if (sourceFileName.isFile) {
                                val extension = sourceFileName.name.split(".").getOrElse(1) { "" }
                                sourceFileName.name.replace(".$extension", "")
                            } else {
                                sourceFileName.name
                            }
                            if (sourceFileNameWithoutExtension == copiedFileStringWithoutExtension
                                && sourceFileExtension != "zip") {
                                extract = false
                            }
                        } else {
                            if (sourceFileName.name == copiedFileStringWithoutExtension) {
                                extract = false
                            }
                        }
                    }
                }

                val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(fragmentContext)
                    .setView(progressBinding.root as MaterialCardView)
                    .setCancelable(false)
                    .create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val job = Job()
                val tvFileName = progressBinding.tvFileName as TextView
                val progressBar = progressBinding.progressBar as ProgressBar
                val tvProgress = progressBinding.tvProgress as TextView
                (progressBinding.tvTitle as TextView).text = "Extracting files please wait.."
                (progressBinding.btnCancel as AppCompatButton).setOnClickListener {
                    /** Extract task cancellation **/
                    job.cancel()
                    dialog.dismiss()
                    viewModel.extractPending = true
                    updateButtonVisibility()
                }

                // The negative button is set inside each branch, and both cases end in one
                // create-and-show call after the branch.
                val alertDialogBox: AlertDialog.Builder
                if (currentPath == "path"){
                    if (extract) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.extractFile(copiedFile, storage)
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.extractFile(copiedFile, storage)
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                } else {
                    if (extract) {
                        dialog.show()
                        viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                        viewModel.progress.observe(viewLifecycleOwner) { progress ->
                            progressBar.progress = progress
                            tvProgress.text = "$progress%"
                        }
                        CoroutineScope(Dispatchers.IO + job).launch {
                            viewModel.extractFile(copiedFile, File(currentPath!!))
                            reloadList(dialog)
                        }
                        return
                    }
                    alertDialogBox = AlertDialog.Builder(fragmentContext)
                        .setTitle("File already exists")
                        .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                        .setPositiveButton("Yes") { _, _ ->
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.extractFile(copiedFile, File(currentPath!!))
                                reloadList(dialog)
                            }
                        }
                        .setNegativeButton("No") { normalDialogBox, _ ->
                            normalDialogBox.dismiss()
                        }
                }
                alertDialogBox.create().show()
            }
        }
        else if (v == fabCopy) {
            // Pastes the single copied file as a copy. The flow matches moveSingleFile but calls
            // copyFile. In a subdirectory, the already-here check compares copiedFile.path with
            // currentPath plus the name, instead of comparing absolute paths.
            viewModel.copyPending = false
            fabCopy.visibility = View.GONE
            fabSdCard.visibility = View.GONE
            fabClose.visibility = View.GONE

            try{
                if (currentPath != null && ::copiedFile.isInitialized){
                    var copy = true

                    storage.listFiles()?.forEach { sourceFileName ->
                        if (sourceFileName.name == copiedFile.name){
                            copy = false
                        }
                    }

                    val progressBinding = ProgressDialogBinding.inflate(layoutInflater)
                    val dialog = MaterialAlertDialogBuilder(fragmentContext)
                        .setView(progressBinding.root as MaterialCardView)
                        .setCancelable(false)
                        .create()
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val job = Job()
                    val tvTitle = progressBinding.tvTitle as TextView
                    val tvFileName = progressBinding.tvFileName as TextView
                    val progressBar = progressBinding.progressBar as ProgressBar
                    val tvProgress = progressBinding.tvProgress as TextView
                    val btnCancel = progressBinding.btnCancel as AppCompatButton
                    tvTitle.text = "Copying files please wait.."
                    btnCancel.setOnClickListener {
                        /** Copy task cancellation **/
                        job.cancel()
                        dialog.dismiss()
                        // Setting copyPending again keeps the file available for pasting after a
                        // cancel.
                        viewModel.copyPending = true
                        updateButtonVisibility()
                    }

                    val alertDialogBox: Dialog
                    if (currentPath == "path"){
                        if (copiedFile.absolutePath == "${storage.path}/${copiedFile.name}"){
                            return
                        }
                        if (copy) {
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.copyFile(copiedFile, storage)
                                reloadList(dialog)
                            }
                            return
                        }
                        alertDialogBox = AlertDialog.Builder(fragmentContext)
                            .setTitle("File already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes") { _, _ ->
                                dialog.show()
                                viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                                viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                    progressBar.progress = progress
                                    tvProgress.text = "$progress%"
                                }
                                CoroutineScope(Dispatchers.IO + job).launch {
                                    viewModel.copyFile(copiedFile, storage)
                                    reloadList(dialog)
                                }
                            }
                            .setNegativeButton("No") { normalDialogBox, _ ->
                                normalDialogBox.dismiss()
                            }
                            .create()
                    } else{
                        // For example, with currentPath "/x/docs" and copiedFile.path
                        // "/x/docs/a.txt", the method returns without copying.
                        if (copiedFile.path == "$currentPath/${copiedFile.name}"){
                            return
                        }
                        if (copy) {
                            dialog.show()
                            viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                progressBar.progress = progress
                                tvProgress.text = "$progress%"
                            }
                            CoroutineScope(Dispatchers.IO + job).launch {
                                viewModel.copyFile(copiedFile, File(currentPath!!))
                                reloadList(dialog)
                            }
                            return
                        }
                        alertDialogBox = AlertDialog.Builder(fragmentContext)
                            .setTitle("File already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes") { _, _ ->
                                dialog.show()
                                viewModel.progressMessage.observe(viewLifecycleOwner) { tvFileName.text = it }
                                viewModel.progress.observe(viewLifecycleOwner) { progress ->
                                    progressBar.progress = progress
                                    tvProgress.text = "$progress%"
                                }
                                CoroutineScope(Dispatchers.IO + job).launch {
                                    viewModel.copyFile(copiedFile, File(currentPath!!))
                                    reloadList(dialog)
                                }
                            }
                            .setNegativeButton("No") { normalDialogBox, _ ->
                                normalDialogBox.dismiss()
                            }
                            .create()
                    }
                    alertDialogBox.show()
                }
            }catch (e: IOException){
                Toast.makeText(fragmentContext, "Couldn't copy file!", Toast.LENGTH_LONG).show()
                Log.e("FileManager", e.toString())
            }
        }
        else if (v == fabCopyList){
            copyListedFiles()
        }
        else if (v == fabMove){
            moveSingleFile()
        }
        else if (v == fabMoveList){
            moveListedFiles()
        }
        else if (v == fabSdCard){
            // No pending flag or copied value is touched, so the operation stays pending in the
            // view model while the other screen is open.
            val action =
                InternalStorageFragmentDirections.actionInternalStorageToExternalStorage()
            navController.navigate(action)
        }
        else if (v == fabClose){
            // Visibilities are set directly instead of through updateButtonVisibility. The nulls
            // posted below are ignored by the observers, so copiedFile and copiedFileList keep
            // their old values in this fragment.
            fabCompress.visibility = View.GONE
            fabExtract.visibility = View.GONE
            fabCopy.visibility = View.GONE
            fabCopyList.visibility = View.GONE
            fabMove.visibility = View.GONE
            fabMoveList.visibility = View.GONE
            fabSdCard.visibility = View.GONE
            fabClose.visibility = View.GONE

            viewModel.compressPending = false
            viewModel.extractPending = false
            viewModel.copyPending = false
            viewModel.copyListPending = false
            viewModel.movePending = false
            viewModel.moveListPending = false

            viewModel.setCopiedFile(null)
            viewModel.setCopiedFileList(null)
        }
    }

    /** Toolbar menu click events **/

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // Handled items return true so the toolbar treats the click as consumed; any other id
        // returns false.
        when (menuItem?.itemId) {
            R.id.file_manager -> {
                navController.navigate(R.id.openRecentFragment, null, null)
                return true
            }
            R.id.layout -> {
                // The mode is read back from preferences rather than from the field, and the
                // opposite value is saved. A stored true switches to one column, saves false and
                // sets the grid icon for the next switch.
                gridView = fragmentContext
                    .getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .getBoolean("gridView", false)
                val position: Int

                if (gridView) {
                    menuItem?.icon = ContextCompat.getDrawable(fragmentContext, R.drawable.ic_file_list_2_grid)
                    fragmentContext.saveSharedPreferences("gridView", false)
                    // The position is taken from the old manager before it is replaced, and
                    // scrollToPosition is set on the new manager before it is attached. The new
                    // layout therefore opens at the same item: with item 10 first visible in two
                    // columns, the single column also starts at 10.
                    position = (rvInternalStorage.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    layoutManager = GridLayoutManager(fragmentContext, 1)
                } else {
                    menuItem?.icon = ContextCompat.getDrawable(fragmentContext, R.drawable.ic_file_list_2_line)
                    fragmentContext.saveSharedPreferences("gridView", true)
                    position = (rvInternalStorage.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    layoutManager = GridLayoutManager(fragmentContext, 2)
                }

                layoutManager.scrollToPosition(position)

                rvInternalStorage.layoutManager = layoutManager
                return true
            }


            // Each sort choice writes "sortBy" with apply, which updates the in-memory preferences
            // at once. The reload right after therefore runs against the new value even while the
            // disk write is still pending.
            R.id.sortByNameAscending -> {
                fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("sortBy", "sortByNameAscending")
                    .apply()
                files.clear()
                files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
                return true
            }

            R.id.sortByNameDescending -> {
                fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("sortBy", "sortByNameDescending")
                    .apply()
                files.clear()
                files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
                return true
            }

            R.id.sortByDateAscending -> {
                fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("sortBy", "sortByDateAscending")
                    .apply()
                files.clear()
                files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
                return true
            }

            R.id.sortByDateDescending -> {
                fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("sortBy", "sortByDateDescending")
                    .apply()
                files.clear()
                files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
                return true
            }

            // Unlike the name and date choices, sortBySize has no direction variant in this menu.
            R.id.sortBySize -> {
                fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("sortBy", "sortBySize")
                    .apply()
                files.clear()
                files.addAll(FileListLoader.getSortedFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
                return true
            }


            else -> {
                return false
            }
        }
    }

    /** After a paste: reloads the list, closes the progress dialog and hides the empty label (LoadFilesCoroutine). */
    private suspend fun reloadList(dialog: androidx.appcompat.app.AlertDialog) =
        withContext(Dispatchers.Main, LoadFilesCoroutine(this, dialog, null) as suspend CoroutineScope.() -> Unit)

    /** Copy and move rows of the batch options sheet: paste the selected list here later. */
    fun runFirstDialogAction() {
        // Reposts the current list to the view model and marks the batch copy pending.
        // copiedFileList must already be set, because reading the lateinit field before any list
        // was observed throws. The button then appears through updateButtonVisibility.
        viewModel.setCopiedFileList(copiedFileList)
        viewModel.copyListPending = true
        updateButtonVisibility()
    }

    /**
     * Same as runFirstDialogAction but marks the batch move pending, so fabMoveList appears
     * instead of fabCopyList. If both flags are set, both buttons show.
     */
    fun runSecondDialogAction() {
        viewModel.setCopiedFileList(copiedFileList)
        viewModel.moveListPending = true
        updateButtonVisibility()
    }

    fun updateButtonVisibility() {
        /** Shows the empty label and the fab buttons of the pending operations **/

        if (files.isEmpty()){
            // This method only ever shows the label; callers such as the folder dialog hide it
            // once the directory has entries.
            tvEmpty.visibility = View.VISIBLE
        }

        // Each operation button mirrors exactly one flag, visible when set and gone when not, so a
        // call after any flag change brings the buttons in line.
        if (viewModel.copyPending){
            fabCopy.visibility = View.VISIBLE
        }else{
            fabCopy.visibility = View.GONE
        }

        if (viewModel.movePending){
            fabMove.visibility = View.VISIBLE
        }else{
            fabMove.visibility = View.GONE
        }

        if (viewModel.copyListPending){
            fabCopyList.visibility = View.VISIBLE
        }else{
            fabCopyList.visibility = View.GONE
        }

        if (viewModel.moveListPending){
            fabMoveList.visibility = View.VISIBLE
        }else{
            fabMoveList.visibility = View.GONE
        }

        // Any one pending flag shows the close button. The SD card button is shown only when a
        // card is reported; otherwise its visibility is left as it was. For example, copyPending
        // true with sdCardAvailable false shows close and leaves the SD card button untouched.
        if (viewModel.compressPending || viewModel.extractPending || viewModel.copyPending
            || viewModel.movePending || viewModel.copyListPending || viewModel.moveListPending){
            if (viewModel.sdCardAvailable){
                fabSdCard.visibility = View.VISIBLE
            }
            fabClose.visibility = View.VISIBLE
        }else{
            // With nothing pending, both helper buttons hide whether or not an SD card is
            // available.
            fabSdCard.visibility = View.GONE
            fabClose.visibility = View.GONE
        }

        if (viewModel.compressPending){
            fabCompress.visibility = View.VISIBLE
        }else{
            fabCompress.visibility = View.GONE
        }

        if (viewModel.extractPending){
            fabExtract.visibility = View.VISIBLE
        }else{
            fabExtract.visibility = View.GONE
        }
    }
}
