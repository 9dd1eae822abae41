/*
 * Lists the contents of a private folder as a one- or two-column list and runs copy, move,
 * compress, extract and folder creation into it; by default the folder is SafeFiles under the
 * app's internal files directory. onViewCreated resolves the folder from the navigation argument,
 * fills FileListAdapter, and registers this fragment as the click handler for the adapter, the
 * toolbar menu and every button. Pending operations live in the activity-scoped FileViewModel as
 * six boolean flags plus a copied file or file list, and updateButtonVisibility turns those flags
 * into visible action buttons. Each action handler clears its flag, checks safeStorage for a name
 * clash, then either launches a coroutine behind a non-cancelable progress dialog or asks before
 * overwriting. The companion object holds the bottom-sheet view, its behaviour and an isActive
 * flag at class level, so every instance shares them.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import viewmodel.FileViewModel
import app.tasks3.ShowKeyboardTask as ViewFocusRunnable
import J7.G_2
import J7.y_2
import P5.CopyProgressDialogBinding
import U6.k
import app.loader.FileListLoader as FileHelper
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvatra.fileexplorer.filebrowser.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import X4.b_2 as MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.deletion.DismissClickListener
import app.files.FileActionListener
import app.files.FileListAdapter
import java.io.File
import java.io.IOException
import m2.DialogSafeCreateFolderBinding
import m2.SafeFilesBinding
import app.fileops.ActionSafeFilesToPdfArgs
import app.fileops.ActionSelectMultipleArgs
import app.fileops.CreateFolderClickListener
import app.fileops.DebugLog
import app.fileops.FileNameSetter2
import app.fileops.FileResultCallback
import app.fileops.ProgressDialogClickListener
import app.fileops.ProgressUpdater
import app.fileops.SafeFilesCompressJob
import app.fileops.SafeFilesCopyJob
import app.fileops.SafeFilesExtractJob
import app.fileops.SafeFilesFragmentArgs
import app.fileops.SafeFilesMoveJob
import app.fileops.moveCopiedFilesToSafeStorageCoroutine
import app.fileops.SafeFilesPasteCoroutine
import app.fileops.SafeFilesReloadClickListener
import kotlinx.coroutines.launch
import observers.ObserverWrapper

/**
 * Handles three kinds of events itself: adapter item clicks through FileActionListener, button
 * clicks through View.OnClickListener and toolbar items through Toolbar.OnMenuItemClickListener,
 * so each handler below dispatches on which view or item id arrived.
 */
class SafeFilesFragment : Fragment(), FileActionListener, View.OnClickListener, Toolbar.OnMenuItemClickListener {
    /**
     * Source for the single-file copy, move, compress and extract buttons. Nothing in this class
     * assigns it, so any value it has comes from outside the class. While it is null, those
     * handlers only hide their buttons.
     */
    @JvmField var copiedFile: File? = null
    /**
     * Source list for the multi-file copy and move handlers, and like copiedFile it is only read
     * here. Those handlers compare element 0 against safeStorage, so a non-null list needs at
     * least one entry.
     */
    @JvmField var copiedFileList: ArrayList<File>? = null
    /**
     * Built by hand in onCreateView; onViewCreated copies its views into the lateinit fields
     * below, so none of those fields may be used before onViewCreated runs.
     */
    lateinit var binding: SafeFilesBinding
    lateinit var fabAddFiles: FloatingActionButton
    lateinit var fabCreateFolder: FloatingActionButton
    /**
     * fabCompress, fabExtract, fabCopy, fabCopyList, fabMove and fabMoveList each mirror the
     * FileViewModel flag of the same name in updateButtonVisibility.
     */
    lateinit var fabCompress: FloatingActionButton
    lateinit var fabExtract: FloatingActionButton
    lateinit var fabCopy: FloatingActionButton
    lateinit var fabCopyList: FloatingActionButton
    lateinit var fabMove: FloatingActionButton
    lateinit var fabMoveList: FloatingActionButton
    /**
     * fabSdCard, fabInternalStorage and fabClose appear together whenever any pending-operation
     * flag is set; fabSdCard also needs viewModel.hasSdCard.
     */
    lateinit var fabSdCard: FloatingActionButton
    lateinit var fabInternalStorage: FloatingActionButton
    lateinit var fabClose: FloatingActionButton
    /**
     * The llSdCard and llInternalStorage rows send addToSafeFiles true, while the fabs for the
     * same destinations send false.
     */
    lateinit var llSdCard: LinearLayout
    lateinit var llInternalStorage: LinearLayout
    /**
     * Set in onAttach, so it is ready before onCreateView; used for preferences, drawables,
     * dialogs and the default folder path.
     */
    lateinit var fragmentContext: Context
    /**
     * Assigned only when the attached context is an Activity. onViewCreated reads the toolbar and
     * the ViewModelStoreOwner from it, so a host that is not an Activity leaves it uninitialised
     * and fails there.
     */
    private lateinit var activity:Activity
    /**
     * Folder whose entries are listed; every copy, move, compress and extract clash check runs
     * against it.
     */
    lateinit var safeStorage: File
    /**
     * Backing list for the adapter; the sort handlers refresh it in place with clear and addAll
     * instead of replacing it.
     */
    lateinit var files: ArrayList<File>
    private lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: FileListAdapter
    /**
     * Safe Args wrapper over the fragment arguments; its path is either a real folder path or the
     * literal sentinel "path".
     */
    private val navArgs: SafeFilesFragmentArgs by navArgs()
    /**
     * Obtained from the activity's ViewModelStore, so its flags and copied values outlive this
     * fragment and are shared with any fragment of that activity that asks for FileViewModel.
     */
    lateinit var viewModel: FileViewModel

    /**
     * Kept so updateButtonVisibility can tell the root folder (sentinel "path") from a subfolder.
     */
    lateinit var path: String
    /**
     * Loaded from the "gridView" preference in onViewCreated: true gives two columns, false gives
     * one.
     */
    private var isGridView = false

    /**
     * Belongs to the activity layout, not to this fragment's view, so each instance that reaches
     * onViewCreated replaces its menu click listener.
     */
    private lateinit var tbSafeFiles: Toolbar
    private lateinit var rvSafeFiles:RecyclerView
    /**
     * updateButtonVisibility shows this for an empty list, and onCreateOptionsMenu checks it to
     * decide whether to keep any menu items.
     */
    lateinit var tvEmpty:TextView
    /**
     * Large add button offered in an empty root folder; while it is not GONE, fabAddFiles is
     * hidden.
     */
    lateinit var acbAdd: AppCompatButton

    /**
     * Runs before onCreateView, so both context fields are ready for every later callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        if(context is Activity){
            activity=context
        }
    }

    /**
     * The menu is inflated first and then cleared while the empty text shows, so an empty folder
     * has no toolbar items. Otherwise the view-mode icon shows the current layout, grid_view for
     * two columns and list_view for one, matching the icons onMenuItemClick sets.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.safe_files, menu)
        if(tvEmpty.visibility==View.VISIBLE){
            menu.clear()
            return
        }
        menu.findItem(R.id.view_mode).icon =
            if (isGridView)
                ContextCompat.getDrawable(fragmentContext, R.drawable.grid_view)
            else
                ContextCompat.getDrawable(fragmentContext, R.drawable.list_view)
    }

    /**
     * Looks up each required child of the safe_files layout, throws NullPointerException naming
     * the resource if one is absent, then assembles SafeFilesBinding from the results.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and without attaching; the fragment manager attaches the
        // returned root.
        val view=layoutInflater.inflate(R.layout.safe_files,null,false)
        val rootView=view
        // Every lookup below follows one pattern. W7.b_2.p is called with the root and an id. A
        // null result becomes a NullPointerException whose message ends with the full resource
        // name from getResourceName, e.g. the entry for acb_add_files.
        val acbAdd=W7.b_2.p(rootView,R.id.acb_add_files) as AppCompatButton?
        if(acbAdd==null){
            val missingId= rootView.resources.getResourceName(R.id.acb_add_files)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabAddFiles=W7.b_2.p(rootView,R.id.fab_add_files) as FloatingActionButton?
        if(fabAddFiles==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_add_files)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabClose=W7.b_2.p(rootView,R.id.fab_close) as FloatingActionButton?
        if(fabClose==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_close)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabCompress=W7.b_2.p(rootView,R.id.fab_compress) as FloatingActionButton?
        if(fabCompress==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_compress)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabCopy=W7.b_2.p(rootView,R.id.fab_copy) as FloatingActionButton?
        if(fabCopy==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_copy)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabCopyList=W7.b_2.p(rootView,R.id.fab_copy_list) as FloatingActionButton?
        if(fabCopyList==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_copy_list)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabCreateFolder=W7.b_2.p(rootView,R.id.fab_create_folder) as FloatingActionButton?
        if(fabCreateFolder==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_create_folder)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabExtract=W7.b_2.p(rootView,R.id.fab_extract) as FloatingActionButton?
        if(fabExtract==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_extract)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabInternalStorage=W7.b_2.p(rootView,R.id.fab_internal_storage) as FloatingActionButton?
        if(fabInternalStorage==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_internal_storage)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabMove=W7.b_2.p(rootView,R.id.fab_move) as FloatingActionButton?
        if(fabMove==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_move)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabMoveList=W7.b_2.p(rootView,R.id.fab_move_list) as FloatingActionButton?
        if(fabMoveList==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_move_list)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val fabSdCard=W7.b_2.p(rootView,R.id.fab_sd_card) as FloatingActionButton?
        if(fabSdCard==null){
            val missingId= rootView.resources.getResourceName(R.id.fab_sd_card)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val llInternalStorage=W7.b_2.p(rootView,R.id.llInternalStorage) as LinearLayout?
        if(llInternalStorage==null){
            val missingId= rootView.resources.getResourceName(R.id.llInternalStorage)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val llSdCard=W7.b_2.p(rootView,R.id.llSdCard) as LinearLayout?
        if(llSdCard==null){
            val missingId= rootView.resources.getResourceName(R.id.llSdCard)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val nsvMoveTo=W7.b_2.p(rootView,R.id.nsv_move_to) as NestedScrollView?
        if(nsvMoveTo==null){
            val missingId= rootView.resources.getResourceName(R.id.nsv_move_to)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val rvSafeFiles=W7.b_2.p(rootView,R.id.rv_safe_files) as RecyclerView?
        if(rvSafeFiles==null){
            val missingId= rootView.resources.getResourceName(R.id.rv_safe_files)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val tvEmpty=W7.b_2.p(rootView,R.id.tv_empty) as TextView?
        if(tvEmpty==null){
            val missingId= rootView.resources.getResourceName(R.id.tv_empty)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The root is cast to CoordinatorLayout, so the safe_files layout must have one at its
        // root or this throws ClassCastException. The argument order must match the
        // SafeFilesBinding constructor.
        binding= SafeFilesBinding(rootView as CoordinatorLayout,acbAdd,fabAddFiles,fabClose,fabCompress,fabCopy,fabCopyList,fabCreateFolder,fabExtract,fabInternalStorage,fabMove,fabMoveList,fabSdCard,llInternalStorage,llSdCard,nsvMoveTo,rvSafeFiles,tvEmpty)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * isActive lives in the companion object, so clearing it here also clears it for any other
     * instance whose view still exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isActive=false
    }

    /**
     * Runs each time the menu is about to show. Select-multiple is always hidden, and the
     * view-mode toggle is hidden for an empty list. The safe calls tolerate items already removed
     * by onCreateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.view_select_multiple)?.isVisible = false
        if (files.isEmpty())
            menu.findItem(R.id.view_mode)?.isVisible = false
    }

    /**
     * Order matters: views come from binding first, then the folder, preferences, view model and
     * observers, then the list and adapter, then button visibility. Listeners are attached last,
     * so no click arrives before files, adapter and viewModel exist.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tbSafeFiles=activity.findViewById(R.id.toolbar)
        rvSafeFiles=binding.rvSafeFiles
        tvEmpty=binding.tvEmpty
        acbAdd=binding.acbAddFiles
        fabAddFiles=binding.fabAddFiles
        fabCreateFolder=binding.fabCreateFolder
        fabCompress=binding.fabCompress
        fabExtract=binding.fabExtract
        fabCopy=binding.fabCopy
        fabCopyList=binding.fabCopyList
        fabMove=binding.fabMove
        fabMoveList=binding.fabMoveList
        fabSdCard=binding.fabSdCard
        fabInternalStorage=binding.fabInternalStorage
        fabClose=binding.fabClose
        // nsvMoveTo, and the behaviour built from it below, are companion fields, so each instance
        // overwrites them when its view is created.
        nsvMoveTo=binding.nsvMoveTo
        llSdCard=binding.llSdCard
        llInternalStorage=binding.llInternalStorage
        path = navArgs.path

        // The sentinel "path" selects filesDir/SafeFiles. Any other value is used as the folder
        // itself, such as a subfolder path sent by onFileLongClick.
        safeStorage = if (path == "path")
            File(fragmentContext.filesDir, "SafeFiles")
        else
            File(path)

        // Creates the folder and any missing parents on first use. mkdirs returns false on failure
        // and the result is ignored; later listFiles calls then return null, and the safe calls
        // treat that as an empty folder.
        if (!safeStorage.exists())
            safeStorage.mkdirs()

        // Defaults to false, so the first run shows one column.
        isGridView = fragmentContext.getSharedPreferences(
            "myPrefs",
            Context.MODE_PRIVATE
        ).getBoolean("gridView", false)
        // Starts empty; it is filled once the layout manager is attached.
        files = arrayListOf()

        bottomSheetBehavior = BottomSheetBehavior.from(nsvMoveTo)

        // Every bottom-sheet state change in this class goes through FileHelper.bottomSheet(), not
        // through the bottomSheetBehavior field set just above.
        FileHelper.bottomSheet().isHideable = true

        // Stays true until onDestroyView of any instance clears it.
        isActive = true

        // Clears any files-to-select and selected-files values left in the shared view model
        // before this instance uses it.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner)[FileViewModel::class.java]
        viewModel.setFilesToSelect(null)
        viewModel.setSelectedFiles(null)


        // These three observers are bound to the view lifecycle and stop when the view is
        // destroyed. Each wraps a FileResultCallback for this fragment with the mode number shown.
        viewModel.copiedFileData.observe(viewLifecycleOwner, ObserverWrapper(0, FileResultCallback(this, 0)))
        viewModel.copiedFileListData.observe(viewLifecycleOwner, ObserverWrapper(1, FileResultCallback(this, 1)))
        viewModel.selectedFiles.observe(viewLifecycleOwner, ObserverWrapper(1, FileResultCallback(this, 1)))

        // With no item animator, changes such as the notifyDataSetChanged calls after sorting
        // apply without animation.
        rvSafeFiles.setHasFixedSize(true)
        rvSafeFiles.itemAnimator = null

        // Both modes use GridLayoutManager, with 2 spans or 1. This class never sets any other
        // manager, so the GridLayoutManager casts in onFileClick and onMenuItemClick hold.
        layoutManager = if (isGridView)
            GridLayoutManager(fragmentContext, 2)
        else
            GridLayoutManager(fragmentContext, 1)

        rvSafeFiles.layoutManager = layoutManager

        // Fills the list from FileHelper.loadFiles for safeStorage before the adapter is built.
        files.addAll(FileHelper.loadFiles(fragmentContext,safeStorage))

        // Pass the files list to the adapter once
        adapter = FileListAdapter(fragmentContext, files)
        rvSafeFiles.adapter = adapter

        // Reads files and viewModel, so it must come after both are set.
        updateButtonVisibility()

        tbSafeFiles.setOnMenuItemClickListener(this)
        acbAdd.setOnClickListener(this)

        fabAddFiles.setOnClickListener(this)
        fabCreateFolder.setOnClickListener(this)
        fabCompress.setOnClickListener(this)
        fabExtract.setOnClickListener(this)
        fabCopy.setOnClickListener(this)
        fabCopyList.setOnClickListener(this)
        fabMove.setOnClickListener(this)
        fabMoveList.setOnClickListener(this)
        fabSdCard.setOnClickListener(this)
        fabInternalStorage.setOnClickListener(this)
        fabClose.setOnClickListener(this)

        llSdCard.setOnClickListener(this)
        llInternalStorage.setOnClickListener(this)

        adapter.listener=this
    }

    /**
     * A short click gives the whole current list to the view model. It then hands
     * ActionSelectMultipleArgs, carrying the title string, the clicked file and the first visible
     * position (e.g. 12 when rows 12 to 20 are on screen), to k.n(this).o.
     */
    override fun onFileClick(file: File, position: Int) {
        // Reads the manager attached to the RecyclerView rather than the field; onMenuItemClick
        // keeps the two the same.
        val layoutManager = rvSafeFiles.layoutManager as GridLayoutManager
        val currentFirst: Int = layoutManager.findFirstVisibleItemPosition()

        viewModel.setFilesToSelect(files)

        k.n(this).o(
            ActionSelectMultipleArgs(
                getString(R.string.safe_files),
                file,

                currentFirst
            )
        )
    }


    /**
     * A long press opens the entry. A folder is passed on with its path. A file clears any pending
     * operation, then opens in the PDF action or in an external app.
     */
    @Suppress("DEPRECATION")
    override fun onFileLongClick(file: File, position: Int) {
        // Puts the bottom sheet in state 4, the same value updateButtonVisibility and the sheet
        // rows use.
        FileHelper.bottomSheet().state = 4

        // The "path" key is what the next instance reads as navArgs.path, so long-pressing
        // .../SafeFiles/docs makes docs that instance's safeStorage.
        if (file.isDirectory) {
            val bundle = Bundle()
            bundle.putString("path", file.absolutePath.toString())
            bundle.putString("name", file.name)
            k.n(this).m(R.id.action_safe_files_self, bundle, null)
        }
        else {
            // Opening a file abandons any pending operation: all six flags and both copied values
            // are cleared, and updateButtonVisibility then hides the action buttons.
            viewModel.isCompress = false
            viewModel.isExtract = false
            viewModel.isCopy = false
            viewModel.isCopyList = false
            viewModel.isMove = false
            viewModel.isMoveList = false

            viewModel.setCopiedFile(null)
            viewModel.setCopiedFileList(null)

            updateButtonVisibility()

            //opening files

            if (file.name.lowercase().endsWith(".pdf"))
                // The suffix test lowercases the name first, so report.PDF also takes the PDF
                // action.
                k.n(this).o(
                    ActionSafeFilesToPdfArgs(
                        file,
                        file.name
                    )
                )
            else
                try {
                    // Any other type goes to FileOpener. An IOException is only printed, while a
                    // missing handler app also shows a short toast.
                    opener.FileOpener.open(fragmentContext, file)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(
                        fragmentContext,
                        "No app found to open this file", Toast.LENGTH_SHORT
                    ).show()
                }
        }
    }

    /**
     * With an SD card, a sheet in state 4 is set to state 3, and in any other state nothing
     * happens. Without one, the internal-storage route opens directly with the root sentinel and
     * addToSafeFiles true, the same bundle llInternalStorage sends.
     */
    private fun openAddFilePicker() {
        if (viewModel.hasSdCard) {
            if (FileHelper.bottomSheet().state == 4)
                FileHelper.bottomSheet().state = 3
        } else {
            val bundle = Bundle()
            bundle.putString("path", "path")
            bundle.putBoolean("addToSafeFiles", true)
            k.n(this).m(R.id.action_safe_files_to_add_file, bundle, null)
        }
    }

    /**
     * Copies every file in copiedFileList into safeStorage behind a progress dialog. The flag and
     * buttons are cleared first, so the button cannot be pressed again for the same batch. One
     * clash between any listed name and any existing entry turns the batch into a single overwrite
     * question; e.g. copying a.txt and b.txt into a folder holding b.txt asks once.
     */
    fun copyCopiedFiles(){
        viewModel.isCopyList = false

        fabCopyList.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabInternalStorage.visibility = View.GONE
        fabClose.visibility = View.GONE

        try {
            if (copiedFileList != null) {
                var copy = true

                // listFiles returns null for a missing or unreadable folder; the safe call then
                // skips the loop and copy stays true.
                safeStorage.listFiles()?.forEach {
                    for (storageFiles in copiedFileList!!)
                    {
                        if (it.name == (storageFiles.name))
                        {
                            copy = false
                        }
                    }
                }


                // The progress layout is built even when the method returns below without showing
                // it. Three A7.p_2 objects get w set to the remaining-files text, the progress bar
                // and the current-file text.
                val copyProgressBinding=CopyProgressDialogBinding.inflate(layoutInflater)
                val dismiss=copyProgressBinding.acbCancel
                val title=copyProgressBinding.tvTitle
                val remainingFileCount=A7.p_2().apply { w = copyProgressBinding.tvRemainingFiles }
                val filesCountLoading=A7.p_2().apply { w = copyProgressBinding.pbFilesCount }
                val copyingFileCount=A7.p_2().apply { w = copyProgressBinding.tvCopyingFile }
                title.text="Copying files please wait.."


                // Not cancelable, so back presses and outside touches do not close it. The
                // transparent window background lets the bound layout's own background show.
                val copyBuilder= MaterialAlertDialogBuilder(fragmentContext)
                copyBuilder.setView(copyProgressBinding.root)
                copyBuilder.setCancelable(false)

                val copyDialog=copyBuilder.create()
                copyDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                // The same job value goes to the cancel button's SafeFilesReloadClickListener and
                // into the coroutine context below, so both refer to one job.
                val job= y_2.b()
                dismiss.setOnClickListener(SafeFilesReloadClickListener(copyDialog,job,this,4))

                // Only element 0 is compared. If its absolute path equals safeStorage.path + "/" +
                // its name (e.g. /x/SafeFiles/a.txt with safeStorage /x/SafeFiles), the method
                // returns and the dialog is never shown.
                if(copiedFileList!![0].absolutePath==safeStorage.path+"/"+copiedFileList!![0].name){
                    return
                }
                else{
                    if (copy) {
                        copyDialog.show()

                        // Observers for the current file name and the progress are registered
                        // before the copy is launched, so the dialog receives values from the
                        // first one reported.
                        viewModel.currentFileName.observe(viewLifecycleOwner, ObserverWrapper(9, FileNameSetter2(remainingFileCount, 18)))

                        viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(9, ProgressUpdater(filesCountLoading, copyingFileCount, 18)))

                        // SafeFilesPasteCoroutine receives this fragment and the dialog. launch
                        // returns at once, so this method ends while the copy is still running.
                        y_2.a(C5.b_2.C(G_2.a, job)).launch(block =
                            SafeFilesPasteCoroutine(this,copyDialog,null))
                    } else {
                        // Yes hands ProgressDialogClickListener the same dialog, job and three
                        // progress objects the direct path uses, plus mode 3. No only closes the
                        // question; copiedFileList stays set and the buttons stay hidden.
                        AlertDialog.Builder(fragmentContext)
                            .setTitle("File already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes", ProgressDialogClickListener(copyDialog,this,job,remainingFileCount, filesCountLoading, copyingFileCount, 3))
                            .setNegativeButton("No") { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here; the message and tag go to DebugLog.logError with
            // this context.
            DebugLog.logError(fragmentContext, "Couldn't copy files", 0, e, "FileManager")
        }
    }

    /**
     * Follows copyCopiedFiles for the single copiedFile: clear isMove, hide its buttons, test for
     * a same-named entry, build the dialog, return if the file already sits in safeStorage,
     * otherwise run SafeFilesMoveJob or ask before overwriting.
     */
    private fun moveCopiedFile(){

        viewModel.isMove = false

        fabMove.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabInternalStorage.visibility = View.GONE
        fabClose.visibility = View.GONE

        try {
            if (copiedFile != null) {
                var move = true

                // checking for duplicacy
                safeStorage.listFiles()?.forEach {
                    // Exact, case-sensitive comparison: notes.txt clashes with notes.txt but not
                    // with Notes.txt.
                    if (it.name == (copiedFile!!.name)) {
                        move = false
                    }
                }


                val moveProgressBinding= CopyProgressDialogBinding.inflate(layoutInflater)
                val completed=moveProgressBinding.acbCancel
                val movingTitle=moveProgressBinding.tvTitle
                val filesCount=A7.p_2().apply { w = moveProgressBinding.tvRemainingFiles }
                val filesCountLoading=A7.p_2().apply { w = moveProgressBinding.pbFilesCount }
                val currentFileIndex=A7.p_2().apply { w = moveProgressBinding.tvCopyingFile }
                movingTitle.text="Moving files please wait.."


                val moveBuilder= MaterialAlertDialogBuilder(fragmentContext)
                moveBuilder.setView(moveProgressBinding.root)
                moveBuilder.setCancelable(false)

                val moveDialog=moveBuilder.create()
                moveDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val job= y_2.b()
                completed.setOnClickListener(SafeFilesReloadClickListener(moveDialog,job,this,2))

                // Returns without showing anything when the file's absolute path is
                // safeStorage.path plus "/" plus its name, i.e. a move onto itself.
                if(copiedFile!!.absolutePath==safeStorage.path+"/"+copiedFile!!.name){
                    return
                }
                else{
                    if (move) {
                        moveDialog.show()

                        viewModel.currentFileName.observe(viewLifecycleOwner, ObserverWrapper(9, FileNameSetter2(filesCount, 15)))
                        viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(9, ProgressUpdater(filesCountLoading, currentFileIndex, 15)))

                        // Here the launched block is a lambda whose body is the
                        // SafeFilesMoveJob(...) expression, rather than an object passed as block.
                        y_2.a(C5.b_2.C(G_2.a, job)).launch {
                            SafeFilesMoveJob(this@SafeFilesFragment,moveDialog) }
                    } else {
                        AlertDialog.Builder(fragmentContext)
                            .setTitle("File already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes", ProgressDialogClickListener(moveDialog,this,job,filesCount, filesCountLoading, currentFileIndex, 1))
                            .setNegativeButton("No") { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }
        } catch (e: IOException) {
            DebugLog.logError(fragmentContext, "Couldn't move file!", 0, e, "FileManager")
        }
    }

    /**
     * Batch counterpart of moveCopiedFile over copiedFileList. The clash test and the element-0
     * self-path test follow copyCopiedFiles; the cancel listener gets mode 0 and the overwrite
     * listener mode 4.
     */
    fun moveCopiedFiles(){

        viewModel.isMoveList = false

        fabMoveList.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabInternalStorage.visibility = View.GONE
        fabClose.visibility = View.GONE

        try {
            if (copiedFileList != null) {
                var move = true

                // checking for duplicacy
                safeStorage.listFiles()?.forEach {m->

                    copiedFileList!!.forEach{
                        if (m.name == it.name)
                            move = false
                    }
                }


                val moveProgressBinding= CopyProgressDialogBinding.inflate(layoutInflater)
                val completed=moveProgressBinding.acbCancel
                val movingTitle=moveProgressBinding.tvTitle
                val filesCount=A7.p_2().apply { w = moveProgressBinding.tvRemainingFiles }
                val filesCountLoading=A7.p_2().apply { w = moveProgressBinding.pbFilesCount }
                val currentFileIndex=A7.p_2().apply { w = moveProgressBinding.tvCopyingFile }
                movingTitle.text="Move files please wait.."


                val moveBuilder= MaterialAlertDialogBuilder(fragmentContext)
                moveBuilder.setView(moveProgressBinding.root)
                moveBuilder.setCancelable(false)

                val moveDialog=moveBuilder.create()
                moveDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val job= y_2.b()
                completed.setOnClickListener(SafeFilesReloadClickListener(moveDialog,job,this,0))

                if(copiedFileList!![0].absolutePath==safeStorage.path+"/"+copiedFileList!![0].name){
                    return
                }
                else{
                    if (move) {
                        moveDialog.show()

                        viewModel.currentFileName.observe(viewLifecycleOwner, ObserverWrapper(9, FileNameSetter2(filesCount, 16)))
                        viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(9, ProgressUpdater(filesCountLoading, currentFileIndex, 17)))

                        // moveCopiedFilesToSafeStorageCoroutine receives this fragment and the
                        // dialog, and runs after this method has returned.
                        y_2.a(C5.b_2.C(G_2.a, job)).launch {
                            moveCopiedFilesToSafeStorageCoroutine(this@SafeFilesFragment,moveDialog) }
                    } else {
                        AlertDialog.Builder(fragmentContext)
                            .setTitle("file already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes", ProgressDialogClickListener(moveDialog,this,job,filesCount, filesCountLoading, currentFileIndex, 4))
                            .setNegativeButton("No") { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }
        } catch (e: IOException) {
            DebugLog.logError(fragmentContext, "Couldn't move files!", 0, e, "FileManager")
        }
    }

    /**
     * Dispatches on the clicked view by equality with the stored views; a view not listed here is
     * ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            acbAdd, fabAddFiles -> openAddFilePicker()

            // Builds a cancelable dialog from DialogSafeCreateFolderBinding. Its create and cancel
            // buttons get listeners that receive this dialog; CreateFolderClickListener also
            // receives the text field and this fragment.
            fabCreateFolder -> {
                val createFolderBinding=DialogSafeCreateFolderBinding.inflate(layoutInflater)

                val createBuilder= MaterialAlertDialogBuilder(fragmentContext)
                createBuilder.setView(createFolderBinding.root)
                createBuilder.setCancelable(true)

                val createDialog=createBuilder.create()
                createDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                createDialog.show()


                val editText=createFolderBinding.etFolderName

                // Focus is requested at once. ViewFocusRunnable is posted to the main looper 200
                // ms later with the context and the field, after show() has put the dialog on
                // screen.
                editText.requestFocus()

                Handler(Looper.getMainLooper()).postDelayed(ViewFocusRunnable(fragmentContext,26,editText),200)

                @Suppress("DEPRECATION")
                createFolderBinding.acbCreate.setOnClickListener(CreateFolderClickListener(editText,this,createDialog))

                createFolderBinding.acbCancel.setOnClickListener(DismissClickListener(createDialog,15))
            }

            // Compress needs only copiedFile and has no self-path check. Its clash test looks for
            // the expected archive name rather than the source name.
            fabCompress -> {
                viewModel.isCompress = false

                fabCompress.visibility = View.GONE
                fabSdCard.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE

                if (copiedFile != null) {
                    var compress = true
                    safeStorage.listFiles()?.forEach {
                        // For a file, the compressed name is formed by replacing the last
                        // dot-separated segment with "zip", e.g. "notes.txt" becomes "notes.zip";
                        // a directory or a dot-less file gets ".zip" appended, e.g. "photos" becomes
                        // "photos.zip". A clash with an existing entry asks before overwriting.
                        if (it.name ==
                                (if (copiedFile!!.isFile && copiedFile!!.name.contains("."))
                                    copiedFile!!.name.replace(
                                        DebugLog.fromEnd(
                                            1,
                                            copiedFile!!.name.split(*arrayOf("."))
                                        ) as String,
                                        "zip"
                                    )
                                else
                                    copiedFile!!.name + ".zip"
                                        ))
                            compress = false
                    }



                    val compressionProgressBinding= CopyProgressDialogBinding.inflate(layoutInflater)
                    val completed=compressionProgressBinding.acbCancel
                    val compressingTitle=compressionProgressBinding.tvTitle
                    val filesCount=A7.p_2().apply { w = compressionProgressBinding.tvRemainingFiles }
                    val filesCountLoading=A7.p_2().apply { w = compressionProgressBinding.pbFilesCount }
                    val currentFileIndex=A7.p_2().apply { w = compressionProgressBinding.tvCopyingFile }
                    compressingTitle.text="Compressing files please wait.."


                    val compressBuilder= MaterialAlertDialogBuilder(fragmentContext)
                    compressBuilder.setView(compressionProgressBinding.root)
                    compressBuilder.setCancelable(false)

                    val compressDialog=compressBuilder.create()
                    compressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    val job= y_2.b()
                    completed.setOnClickListener(SafeFilesReloadClickListener(compressDialog,job,this,5))

                    // With no archive-name clash, the dialog is shown and SafeFilesCompressJob is
                    // launched; otherwise the overwrite question passes mode 5.
                    if (compress) {
                        compressDialog.show()

                        viewModel.currentFileName.observe(viewLifecycleOwner, ObserverWrapper(9, FileNameSetter2(filesCount, 25)))
                        viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(9, ProgressUpdater(filesCountLoading, currentFileIndex, 25)))

                        y_2.a(C5.b_2.C(G_2.a, job)).launch(block =
                            SafeFilesCompressJob(this,compressDialog,null))
                    } else {
                        AlertDialog.Builder(fragmentContext)
                            .setTitle("File already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes", ProgressDialogClickListener(compressDialog,this,job,filesCount, filesCountLoading, currentFileIndex, 5))
                            .setNegativeButton("No") { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }

            // The clash test compares base names. For a file, name is copiedFile's name with "."
            // plus the segment DebugLog.fromEnd(1, …) picks from its dot-split name removed; when
            // that segment is "zip", archive.zip gives archive. For a folder, name is the folder's
            // whole name.
            fabExtract -> {
                viewModel.isExtract = false

                fabExtract.visibility = View.GONE
                fabSdCard.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE

                if (copiedFile != null) {
                    var extract = true
                    safeStorage.listFiles()?.forEach {

                        val name=if(copiedFile!!.isFile)
                            copiedFile!!.name.replace(
                                "." + DebugLog.fromEnd(
                                    1,
                                    copiedFile!!.name.split(
                                        *arrayOf(".")
                                    )
                                ),
                                ""
                            )
                        else
                            copiedFile!!.name

                        // For an existing file, the same stripping gives name2 and its own segment
                        // gives extension. A clash needs equal base names and an extension other
                        // than zip, so archive.txt clashes with archive.zip but archive.zip does
                        // not. An existing folder clashes only when its whole name equals name,
                        // e.g. a folder called archive.
                        if (it.isFile) {
                            val extension=
                                DebugLog.fromEnd(
                                    1,
                                    it.name.split(*arrayOf("."))
                                )

                            // This sits inside the it.isFile branch, so name2 takes the stripped
                            // form.
                            val name2=if(it.isFile)
                            {
                                it.name.replace(
                                    "." + DebugLog.fromEnd(
                                        1,
                                        it.name.split(
                                            *arrayOf(".")
                                        )
                                    ),
                                    ""
                                )
                            }
                            else
                                it.name

                            if (name2 == name && extension != "zip")
                                extract = false
                        } else if (it.name == name)
                            extract = false
                    }


                    val extractionProgressBinding=CopyProgressDialogBinding.inflate(layoutInflater)
                    val completed=extractionProgressBinding.acbCancel
                    val extractingTitle=extractionProgressBinding.tvTitle
                    val filesCount=A7.p_2().apply { w = extractionProgressBinding.tvRemainingFiles }
                    val filesCountLoading=A7.p_2().apply { w = extractionProgressBinding.pbFilesCount }
                    val currentFileIndex=A7.p_2().apply { w = extractionProgressBinding.tvCopyingFile }
                    extractingTitle.text="Extracting files please wait.."


                    val extractionBuilder= MaterialAlertDialogBuilder(fragmentContext)
                    extractionBuilder.setView(extractionProgressBinding.root)
                    extractionBuilder.setCancelable(false)

                    val extractionDialog=extractionBuilder.create()
                    extractionDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    val job= y_2.b()
                    completed.setOnClickListener(SafeFilesReloadClickListener(extractionDialog,job,this,1))

                    // With no clash, the dialog is shown and SafeFilesExtractJob is launched;
                    // otherwise the overwrite question passes mode 0.
                    if (extract) {
                        extractionDialog.show()

                        viewModel.currentFileName.observe(viewLifecycleOwner, ObserverWrapper(9, FileNameSetter2(filesCount, 14)))
                        viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(9, ProgressUpdater(filesCountLoading, currentFileIndex, 14)))

                        y_2.a(C5.b_2.C(G_2.a, job)).launch(block =
                            SafeFilesExtractJob(this,extractionDialog,null))
                    } else {
                        AlertDialog.Builder(fragmentContext)
                            .setTitle("File already exists")
                            .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                            .setPositiveButton("Yes", ProgressDialogClickListener(extractionDialog,this,job,filesCount, filesCountLoading, currentFileIndex, 0))
                            .setNegativeButton("No") { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }

            // Single-file copy in the same shape as copyCopiedFiles, comparing copiedFile alone.
            // The cancel listener gets mode 3 and the overwrite listener mode 2.
            fabCopy -> {
                viewModel.isCopy = false

                fabCopy.visibility = View.GONE
                fabSdCard.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE

                try {
                    if (copiedFile != null) {
                        var copy = true

                        safeStorage.listFiles()?.forEach {
                            if (it.name == (copiedFile!!.name))
                            {
                                copy = false
                            }
                        }


                        val copyProgressBinding=CopyProgressDialogBinding.inflate(layoutInflater)
                        val dismiss=copyProgressBinding.acbCancel
                        val title=copyProgressBinding.tvTitle
                        val remainingFileCount=A7.p_2().apply { w = copyProgressBinding.tvRemainingFiles }
                        val filesCountLoading=A7.p_2().apply { w = copyProgressBinding.pbFilesCount }
                        val copyingFileCount=A7.p_2().apply { w = copyProgressBinding.tvCopyingFile }
                        title.text="Copying files please wait.."


                        val copyBuilder= MaterialAlertDialogBuilder(fragmentContext)
                        copyBuilder.setView(copyProgressBinding.root)
                        copyBuilder.setCancelable(false)

                        val copyDialog=copyBuilder.create()
                        copyDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                        val job= y_2.b()
                        dismiss.setOnClickListener(SafeFilesReloadClickListener(copyDialog,job,this,3))

                        // Copying a file onto its own path in safeStorage returns before any
                        // dialog or job starts.
                        if(copiedFile!!.absolutePath==safeStorage.path+"/"+copiedFile!!.name){
                            return
                        }
                        else{
                            if (copy) {
                                copyDialog.show()

                                viewModel.currentFileName.observe(viewLifecycleOwner, ObserverWrapper(9, FileNameSetter2(remainingFileCount, 17)))
                                viewModel.progress.observe(viewLifecycleOwner, ObserverWrapper(9, ProgressUpdater(filesCountLoading, copyingFileCount, 16)))

                                y_2.a(C5.b_2.C(G_2.a, job)).launch(block =
                                    SafeFilesCopyJob(this,copyDialog,null))
                            } else {
                                AlertDialog.Builder(fragmentContext)
                                    .setTitle("File already exists")
                                    .setMessage("There is already another file with same name.\nYou want to overwrite it?")
                                    .setPositiveButton("Yes", ProgressDialogClickListener(copyDialog,this,job,remainingFileCount, filesCountLoading, copyingFileCount, 2))
                                    .setNegativeButton("No") { _, _ -> }
                                    .create()
                                    .show()
                            }
                        }
                    }
                } catch (e: IOException) {
                    DebugLog.logError(fragmentContext, "Couldn't copy file!", 0, e, "FileManager")
                }
            }

            // Each of these three methods clears its own flag and buttons before doing anything
            // else.
            fabCopyList -> copyCopiedFiles()

            fabMove -> moveCopiedFile()

            fabMoveList -> moveCopiedFiles()

            // Destination fabs used while an operation is pending. Both send the root sentinel
            // with addToSafeFiles false and differ only in action id.
            fabSdCard -> {
                val bundle = Bundle()
                bundle.putString("path", "path")
                bundle.putBoolean("addToSafeFiles", false)
                k.n(this).m(R.id.action_safe_files_to_sd_card, bundle, null)
            }

            fabInternalStorage -> {
                val bundle = Bundle()
                bundle.putString("path", "path")
                bundle.putBoolean("addToSafeFiles", false)
                k.n(this).m(R.id.action_safe_files_to_add_file, bundle, null)
            }

            // Cancels the pending operation without touching storage. It hides the nine operation
            // and destination buttons, then clears all six flags and both copied values in the
            // view model. fabAddFiles is left as it was.
            fabClose -> {
                fabCompress.visibility = View.GONE
                fabExtract.visibility = View.GONE
                fabCopy.visibility = View.GONE
                fabCopyList.visibility = View.GONE
                fabMove.visibility = View.GONE
                fabMoveList.visibility = View.GONE
                fabSdCard.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE

                viewModel.isCompress = false
                viewModel.isExtract = false
                viewModel.isCopy = false
                viewModel.isCopyList = false
                viewModel.isMove = false
                viewModel.isMoveList = false

                viewModel.setCopiedFile(null)
                viewModel.setCopiedFileList(null)
            }

            // The sheet rows set state 4 first, then pass the root sentinel with addToSafeFiles
            // true under the SD card or internal-storage action id.
            llSdCard -> {
                FileHelper.bottomSheet().state = 4
                val bundle = Bundle()
                bundle.putString("path", "path")
                bundle.putBoolean("addToSafeFiles", true)
                k.n(this).m(R.id.action_safe_files_to_sd_card, bundle, null)
            }

            llInternalStorage -> {
                FileHelper.bottomSheet().state = 4
                val bundle = Bundle()
                bundle.putString("path", "path")
                bundle.putBoolean("addToSafeFiles", true)
                k.n(this).m(R.id.action_safe_files_to_add_file, bundle, null)
            }
        }
    }

    /**
     * Returns true for the view-mode, create-folder and five sort items, and false for anything
     * else, so the caller can handle it.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.view_mode -> {
                // Reads the saved preference rather than the field, so the toggle starts from what
                // was last stored; the field keeps this pre-toggle value.
                isGridView = fragmentContext.getSharedPreferences(
                    "myPrefs",
                    Context.MODE_PRIVATE
                ).getBoolean("gridView", false)

                val currentFirst: Int

                // The icon and the stored value both move to the new mode. From grid, the icon
                // becomes list_view, false is saved and one span is used; from list, grid_view,
                // true and two spans.
                if (isGridView) {
                    item?.icon = ContextCompat.getDrawable(fragmentContext, R.drawable.list_view)
                    app.store.PreferencesHelper.saveBoolean(fragmentContext, "gridView", false)
                    // The first visible position is read from the old manager before it is
                    // replaced. scrollToPosition is requested on the new one before it is
                    // attached, so e.g. item 30 stays first after the switch.
                    currentFirst = (rvSafeFiles.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    layoutManager = GridLayoutManager(fragmentContext, 1)
                } else {
                    item?.icon = ContextCompat.getDrawable(fragmentContext, R.drawable.grid_view)
                    app.store.PreferencesHelper.saveBoolean(fragmentContext, "gridView", true)

                    currentFirst = (rvSafeFiles.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    layoutManager = GridLayoutManager(fragmentContext, 2)
                }

                layoutManager.scrollToPosition(currentFirst)

                rvSafeFiles.layoutManager = layoutManager
            }

            // Menu route to folder creation with an empty bundle, separate from the dialog that
            // fabCreateFolder shows.
            R.id.view_create_folder -> {
                k.n(this).m(
                    R.id.action_safe_files_to_create_new_folder,
                    Bundle(),
                    null
                )
            }

            // Each sort item stores its key under "sortBy" in "myPrefs" with apply(), which
            // updates the in-memory preferences at once and writes to disk later. It then reloads
            // files from safeStorage.
            R.id.view_sort_name_ascending -> {
                fragmentContext.getSharedPreferences(
                    "myPrefs",
                    Context.MODE_PRIVATE
                ).edit().apply {
                    putString("sortBy", "sortByNameAscending")
                    apply()
                }

                // Cleared and refilled rather than replaced, because the adapter was built with
                // this list object; notifyDataSetChanged then rebinds every row.
                files.clear()
                files.addAll(FileHelper.loadFiles(fragmentContext,safeStorage))

                adapter.notifyDataSetChanged()
            }

            R.id.view_sort_name_descending -> {
                fragmentContext.getSharedPreferences(
                    "myPrefs",
                    Context.MODE_PRIVATE
                ).edit().apply {
                    putString("sortBy", "sortByNameDescending")
                    apply()
                }

                files.clear()
                files.addAll(FileHelper.loadFiles(fragmentContext,safeStorage))

                adapter.notifyDataSetChanged()
            }

            R.id.view_sort_date_ascending -> {
                fragmentContext.getSharedPreferences(
                    "myPrefs",
                    Context.MODE_PRIVATE
                ).edit().apply {
                    putString("sortBy", "sortByDateAscending")
                    apply()
                }

                files.clear()
                files.addAll(FileHelper.loadFiles(fragmentContext,safeStorage))

                adapter.notifyDataSetChanged()
            }

            R.id.view_sort_date_descending -> {
                fragmentContext.getSharedPreferences(
                    "myPrefs",
                    Context.MODE_PRIVATE
                ).edit().apply {
                    putString("sortBy", "sortByDateDescending")
                    apply()
                }

                files.clear()
                files.addAll(FileHelper.loadFiles(fragmentContext,safeStorage))

                adapter.notifyDataSetChanged()
            }

            R.id.view_sort_size -> {
                fragmentContext.getSharedPreferences(
                    "myPrefs",
                    Context.MODE_PRIVATE
                ).edit().apply {
                    putString("sortBy", "sortBySize")
                    apply()
                }

                files.clear()
                files.addAll(FileHelper.loadFiles(fragmentContext,safeStorage))

                adapter.notifyDataSetChanged()
            }

            else -> return false
        }
        return true
    }

    /**
     * Rebuilds the visible controls from the list and the six view-model flags. It runs at
     * start-up and after a long-press opens a file.
     */
    fun updateButtonVisibility() {
        // Sets the sheet to state 4 on every call, the same value used by onFileLongClick and the
        // sheet rows.
        FileHelper.bottomSheet().state = 4

        // Only the root folder (sentinel "path") gets the large add button when empty; an empty
        // subfolder shows just the empty text.
        if (files.isEmpty()) {
            tvEmpty.visibility = View.VISIBLE
            if (path == "path")
                acbAdd.visibility = View.VISIBLE
        }

        // The fab appears only when acbAdd is GONE, so a visible or invisible acbAdd hides it and
        // only one add control is offered.
        if(acbAdd.visibility==View.GONE)
        fabAddFiles.visibility = View.VISIBLE
        else
            fabAddFiles.visibility = View.GONE

        // Each operation button mirrors its own flag exactly: shown when true, hidden when false.
        fabCopy.visibility = if (viewModel.isCopy) View.VISIBLE else View.GONE

        fabMove.visibility = if (viewModel.isMove) View.VISIBLE else View.GONE

        fabCopyList.visibility = if (viewModel.isCopyList) View.VISIBLE else View.GONE

        fabMoveList.visibility = if (viewModel.isMoveList) View.VISIBLE else View.GONE


        // Any pending flag shows the destination and close buttons; e.g. isCopy alone shows
        // fabCopy, fabInternalStorage and fabClose, plus fabSdCard when hasSdCard is true. With no
        // flag set, all three are hidden, fabSdCard included.
        if (viewModel.isCompress || viewModel.isExtract || viewModel.isCopy || viewModel.isMove || viewModel.isCopyList || viewModel.isMoveList) {
            if (viewModel.hasSdCard)
                fabSdCard.visibility = View.VISIBLE
            fabInternalStorage.visibility = View.VISIBLE
            fabClose.visibility = View.VISIBLE
        } else {
            fabSdCard.visibility = View.GONE
            fabInternalStorage.visibility = View.GONE
            fabClose.visibility = View.GONE
        }

        // Set after the destination block, but each depends only on its own flag.
        fabCompress.visibility = if (viewModel.isCompress) View.VISIBLE else View.GONE

        fabExtract.visibility = if (viewModel.isExtract) View.VISIBLE else View.GONE
    }

    /**
     * State shared by every instance. onViewCreated overwrites nsvMoveTo and bottomSheetBehavior
     * and sets isActive, and onDestroyView clears isActive. The values therefore reflect whichever
     * instance last ran one of those callbacks, e.g. a subfolder instance opened by a long press.
     */
    companion object {
        lateinit var nsvMoveTo: NestedScrollView
        var isActive = false

        lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    }
}
