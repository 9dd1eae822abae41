/*
 * Shows the contents of one folder, either the root of a removable volume found at start-up or a
 * folder path passed in as a navigation argument, in a RecyclerView laid out as a one-column list
 * or a two-column grid. Pending file operations are armed through boolean flags and copied-file
 * data on an activity-scoped FileViewModel, and updateEmptyState turns those flags into visible
 * floating action buttons. Pressing an operation button checks this folder for a name clash and
 * builds a non-cancelable progress dialog. Without a clash it binds the dialog's views to
 * view-model LiveData and launches the work on Dispatchers.IO under a Job that the dialog's cancel
 * button cancels; with a clash it first asks whether to overwrite. onAttach must supply the
 * context and activity before onViewCreated binds the views that the click, menu and state methods
 * use.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.databinding.DialogCreateFolderBinding
import app.databinding.FragmentSdCardBinding
import app.deletion.DismissClickListener
import app.files.FileActionListener
import app.files.FileListAdapter
import app.fileops.CreateFolderClickListener
import app.fileops.DebugLog
import observers.ObserverWrapper
import app.fileops.DismissDialogClickListener
import app.fileops.FileNameSetter
import app.fileops.PdfActionArgs
import app.fileops.ProgressDialogClickListener4
import app.fileops.ProgressObserver
import app.fileops.ProgressOrFilesUpdater
import app.fileops.ProgressUpdater
import app.fileops.SdCardCompressCoroutine
import app.fileops.SdCardCopyContinuation
import app.fileops.SdCardFileRefresher
import app.fileops.SdCardDialogClickListener2
import app.fileops.sdCardTransfer
import app.fileops.SdCardFragmentArgs
import app.fileops.SdCardMoveJob
import app.fileops.SdCardMoveBack
import app.fileops.SdCardMoveTask2
import app.fileops.SdCardPasteCoroutine
import app.fileops.SdCardResultHandler
import app.fileops.SelectMultipleFragmentArgs
import opener.FileOpener as FileIntents
import app.tasks3.ShowKeyboardTask
import app.loader.FileListLoader
import app.progress.CopyProgressDialogBinding
import viewmodel.FileListViewModel
import viewmodel.FileViewModel
import com.velvatra.fileexplorer.filebrowser.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * The fragment is its own click listener for every floating button, the menu listener for the
 * shared toolbar and the adapter's FileActionListener. All user input therefore reaches the
 * methods of this class, which pick the branch by comparing the clicked view or menu item id.
 */
class SdCardFragment : Fragment(), View.OnClickListener, Toolbar.OnMenuItemClickListener,
    FileActionListener {
    /**
     * Supplies path and addToSafeFiles to onViewCreated. The literal "path" as the path makes the
     * fragment look for a removable volume instead of opening a given folder; fabInternalStorage
     * navigates with that same literal.
     */
    val args: SdCardFragmentArgs by navArgs()
    /**
     * Assigned in onAttach, so it is available to every later lifecycle method and click handler.
     */
    lateinit var fragmentContext: Context
    /**
     * Only assigned when the attaching context is an Activity; onViewCreated reads it for the
     * toolbar lookup and the view-model owner and would throw if it were never set.
     */
    private lateinit var activity: Activity
    /**
     * The one list instance handed to the adapter in onViewCreated. The sort handlers clear and
     * refill this same list and then call notifyDataSetChanged, so the adapter must keep this
     * reference rather than a copy; onFileClick also passes it to the view model.
     */
    lateinit var files: ArrayList<File>
    /**
     * The folder whose entries are listed and the destination of every paste, move, compress and
     * extract; each clash check lists its children.
     */
    lateinit var storage: File
    /**
     * Root of the first removable volume found in onViewCreated. It stays null when no volume is
     * removable, and the code then treats the screen as having no SD card.
     */
    var secondaryStorage: String? = null
    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: FileListAdapter
    lateinit var viewModel: FileViewModel
    @JvmField var copiedFile: File? = null
    /**
     * Source of the list operations armed by moveSingleFile and moveListedFiles and pasted by
     * copyListAction and moveListAction; null means nothing is pasted.
     */
    @JvmField var copiedFileList: ArrayList<File>? = null
    /**
     * Copied from the navigation argument; every operation branch requires it to be non-null
     * before it does any work.
     */
    var path: String? = null
    /**
     * Mirrors the "gridView" preference: true gives a two-column grid, false a single-column list.
     */
    var isGrid: Boolean = false
    /**
     * When true, a tap on a file copies it into the app's private SafeFiles folder instead of
     * opening it. The flag is put into the bundle when entering a subfolder, so the mode carries
     * into that folder.
     */
    var addToSafeFiles: Boolean = false
    lateinit var binding: FragmentSdCardBinding

    /**
     * Looked up on the activity rather than through the binding, because the toolbar belongs to
     * the activity layout; onViewCreated attaches this fragment as its menu-item listener.
     */
    lateinit var tbSdCard: Toolbar
    lateinit var tvEmpty: TextView
    lateinit var tvPath: TextView
    lateinit var fabCreateFolder: FloatingActionButton
    lateinit var fabCompress: FloatingActionButton
    lateinit var fabExtract: FloatingActionButton
    lateinit var fabCopy: FloatingActionButton
    lateinit var fabCopyList: FloatingActionButton
    lateinit var fabMove: FloatingActionButton
    lateinit var fabMoveList: FloatingActionButton
    lateinit var fabInternalStorage: FloatingActionButton
    lateinit var fabClose: FloatingActionButton
    lateinit var rvSdCard: RecyclerView

    /**
     * Keeps the context, and the activity when the context is one, for the view setup and dialogs
     * that run later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        if (context is Activity) activity = context
    }

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to the container.
     * setHasOptionsMenu makes the framework call onCreateOptionsMenu and onPrepareOptionsMenu for
     * this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSdCardBinding.inflate(layoutInflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Binds the views, resolves storage, registers the view-model observers, reads the layout
     * preference, loads the folder's files into the adapter and only then calls updateEmptyState
     * and wires the listeners. The files list must exist before updateEmptyState because that
     * method reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tbSdCard = activity.findViewById<View>(R.id.toolbar) as Toolbar
        tvPath = binding.tvPath
        rvSdCard = binding.rvSdCard
        tvEmpty = binding.tvEmpty
        fabCreateFolder = binding.fabCreateFolder
        fabCompress = binding.fabCompress
        fabExtract = binding.fabExtract
        fabCopy = binding.fabCopy
        fabCopyList = binding.fabCopyList
        fabMove = binding.fabMove
        fabMoveList = binding.fabMoveList
        fabInternalStorage = binding.fabInternalStorage
        fabClose = binding.fabClose

        // Scoped to the activity, so the operation flags and copied data set on one screen are
        // still there after navigating to another fragment of the same activity.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner)[FileViewModel::class.java]
        ViewModelProvider(this)[(FileListViewModel::class.java)]
        path = args.path
        // With the literal "path", the first removable cache directory gives the volume root by
        // cutting at "/Android". For example, "/storage/XXXX-XXXX/Android/data/app/cache" splits
        // to "/storage/XXXX-XXXX". Any other path argument is opened as given.
        storage = if (path == "path") {
            val cacheDirs = fragmentContext.externalCacheDirs
            for (dir in cacheDirs) {
                // externalCacheDirs has one entry per storage volume; break keeps the first
                // removable one, so a second card is never chosen.
                if (Environment.isExternalStorageRemovable(dir)) {
                    secondaryStorage = dir.path.split("/Android")[0]
                    break
                }
            }
            // The message text set here doubles as a flag: updateEmptyState compares against this
            // exact string, and onCreateOptionsMenu clears the menu while tvEmpty is visible.
            if (secondaryStorage == null) {
                tvEmpty.visibility = View.VISIBLE
                tvEmpty.text = "No SD Card found!"
                File("")
            } else {
                File(secondaryStorage!!)
            }
        } else {
            File(path!!)
        }
        // Without an SD card there is no path to show
        if (path != "path" || secondaryStorage != null) {
            tvPath.text =
                storage.absolutePath.replace(
                    "storage",
                    getString(R.string.internal_storage),
                )
        }
        // Clears the file list and selection held by the shared view model, so data left by a
        // previous screen is not used here. The operation flags are not reset, which lets a
        // pending operation carry into this folder.
        viewModel.setFiles(null)
        viewModel.setSelectedFiles(null)
        // All three observers are tied to viewLifecycleOwner, so they stop delivering once this
        // view is destroyed. copiedFileData uses SdCardResultHandler with 0, while the list data
        // and the selection share argument 1.
        viewModel.copiedFileData.observe(
            viewLifecycleOwner,
            ObserverWrapper(9, SdCardResultHandler(this, 0)),
        )
        viewModel.copiedFileListData.observe(
            viewLifecycleOwner,
            ObserverWrapper(9, SdCardResultHandler(this, 1)),
        )
        viewModel.selectedFiles.observe(
            viewLifecycleOwner,
            ObserverWrapper(9, SdCardResultHandler(this, 1)),
        )
        // Reads the same "myPrefs" file and "gridView" key that onMenuItemClick writes.
        val sharedPreferences =
            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        isGrid = sharedPreferences.getBoolean("gridView", false)
        addToSafeFiles = args.addToSafeFiles
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when item contents
        // change. With no itemAnimator, a reload through notifyDataSetChanged redraws without
        // animation.
        rvSdCard.setHasFixedSize(true)
        rvSdCard.itemAnimator = null
        // Both layouts are GridLayoutManager, so the casts to GridLayoutManager in onFileClick and
        // onMenuItemClick always hold; a span count of 1 lays the items out as a list.
        layoutManager =
            if (isGrid) {
                GridLayoutManager(
                    fragmentContext,
                    2,
                )
            } else {
                GridLayoutManager(
                    fragmentContext,
                    1,
                )
            }
        rvSdCard.layoutManager = layoutManager
        // The list is filled before the adapter is built, so the first layout pass already has the
        // folder's entries.
        files = ArrayList()
        files.addAll(FileListLoader.getFiles(fragmentContext, storage))
        adapter = FileListAdapter(fragmentContext, files)
        rvSdCard.adapter = adapter
        // Runs after the list is loaded because it checks files.isEmpty() and shows the buttons of
        // any operation still armed in the view model.
        updateEmptyState()
        tbSdCard.setOnMenuItemClickListener(this)
        adapter.listener = this
        fabCreateFolder.setOnClickListener(this)
        fabCompress.setOnClickListener(this)
        fabExtract.setOnClickListener(this)
        fabCopy.setOnClickListener(this)
        fabCopyList.setOnClickListener(this)
        fabMove.setOnClickListener(this)
        fabMoveList.setOnClickListener(this)
        fabInternalStorage.setOnClickListener(this)
        fabClose.setOnClickListener(this)
    }

    /**
     * Hides the compare item on this screen; the safe-call operator skips the assignment when the
     * menu has no such item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val compareItem = menu.findItem(R.id.mi_internal_compare)
        compareItem?.isVisible = false
    }

    /**
     * While the empty message is visible, whether for a missing card or an empty folder, the whole
     * menu is cleared. Otherwise the view item shows the layout a tap would switch to: the list
     * icon in grid mode and the grid icon in list mode.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_sd_card, menu)
        if (tvEmpty.visibility == View.VISIBLE) {
            menu.clear()
        } else {
            val item = menu.findItem(R.id.mi_internal_view)
            item.setIcon(
                if (isGrid) {
                    ContextCompat.getDrawable(
                        fragmentContext,
                        R.drawable.ic_list,
                    )
                } else {
                    ContextCompat.getDrawable(
                        fragmentContext,
                        R.drawable.ic_grid,
                    )
                },
            )
        }
    }

    /**
     * A tap hands the current files to the view model and navigates to a multi-selection screen
     * with the tapped file and the first visible position. Opening files and entering folders
     * happen in onFileLongClick.
     */
    override fun onFileClick(
        file: File,
        position: Int,
    ) {
        // Taken from the live layout manager, so it reflects the current scroll position in either
        // list or grid layout.
        val firstPosition =
            (rvSdCard.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        viewModel.setFiles(files)
        // The last argument is a display path: the internal_storage label when the screen opened
        // with the literal "path", otherwise the path with "storage" replaced the same way as
        // tvPath.
        val action =
            SelectMultipleFragmentArgs(
                getString(R.string.internal_storage),
                file,
                firstPosition,
                if (path == "path") getString(R.string.internal_storage) else path?.replace(
                    "storage",
                    getString(R.string.internal_storage),
                ),
            )
        findNavController().navigate(action)
    }

    /**
     * A directory opens another instance of the folder screen with its absolute path, carrying
     * addToSafeFiles. A file first clears every operation flag and both copied values and
     * refreshes the buttons, then is copied to SafeFiles, opened in the PDF screen, or handed to
     * another app.
     */
    override fun onFileLongClick(
        file: File,
        position: Int,
    ) {
        if (file.isDirectory) {
            val path: String = file.absolutePath.toString()
            val bundle = Bundle()
            bundle.putString("path", path)
            bundle.putBoolean("addToSafeFiles", addToSafeFiles)
            findNavController().navigate(R.id.nav_internal_file_to, bundle)
        } else {
            viewModel.isCompress = false
            viewModel.isExtract = false
            viewModel.isCopy = false
            viewModel.isCopyList = false
            viewModel.isMove = false
            viewModel.isMoveList = false
            viewModel.setCopiedFile(null)
            viewModel.setCopiedFileList(null)
            updateEmptyState()
            if (addToSafeFiles) {
                copyToSafeFiles(file)
            } else {
                // Lowercasing with Locale.ROOT keeps the match independent of the device language,
                // so "Report.PDF" is treated as a PDF under any locale.
                if (file.name.lowercase(Locale.ROOT).endsWith(".pdf")) {
                    val title = file.name
                    findNavController().navigate(
                        PdfActionArgs(file, title)
                    )
                } else {
                    // An IOException is only printed, with no message to the user;
                    // ActivityNotFoundException, when no installed app accepts the file, also
                    // shows a toast.
                    try {
                        FileIntents.openFile(fragmentContext, file)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(
                            fragmentContext,
                            "No app found to open this file",
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Copies one file into filesDir/SafeFiles. A name already present there triggers an overwrite
     * prompt. Otherwise the progress dialog is shown, its views are bound to the view model's name
     * and progress data, and SdCardCopyContinuation runs with the file, the destination and the
     * dialog.
     */
    fun copyToSafeFiles(file: File) {
        try {
            val internalStorage = fragmentContext.filesDir
            val safeFiles = File(internalStorage, "SafeFiles")
            var isNewFile = true
            // listFiles returns null when SafeFiles does not exist yet or is not a directory;
            // isNewFile then stays true and the copy proceeds without a prompt.
            safeFiles.listFiles()?.forEach {
                if (it.name == file.name) {
                    isNewFile = false
                }
            }
            // setCancelable(false) blocks back and outside taps, so btnCancel is the only way the
            // user can close the dialog. The transparent window lets the layout's own background
            // show.
            val binding = CopyProgressDialogBinding.inflate(layoutInflater)
            val dialog = MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                .setCancelable(false).create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The Ref holders let FileNameSetter, ProgressOrFilesUpdater and the overwrite
            // listener share these views. They are filled in the apply block below, before any
            // observer or listener that reads them is created.
            val tvFileName = Ref.ObjectRef<TextView>()
            val pbProgress = Ref.ObjectRef<ProgressBar>()
            val tvProgress = Ref.ObjectRef<TextView>()
            // Added to the coroutine context, so job.cancel() from btnCancel cancels the launched
            // work and its children. As with any coroutine, cancellation takes effect only at
            // suspension points or cancellation checks.
            val job = Job()
            binding.apply {
                tvCurrentFile.let {
                    tvFileName.element = it
                }
                progressBar.let {
                    pbProgress.element = it
                }
                tvProgressCount.let {
                    tvProgress.element = it
                }
                tvTitle.text = "Copying files please wait.."
                btnCancel.setOnClickListener {
                    dialog.dismiss()
                    job.cancel()
                }
            }
            if (isNewFile) {
                dialog.show()
                viewModel.fileNameData.observe(
                    viewLifecycleOwner,
                    ObserverWrapper(9, FileNameSetter(tvFileName, 5)),
                )
                viewModel.progressData.observe(
                    viewLifecycleOwner,
                    ObserverWrapper(9, ProgressOrFilesUpdater(6, tvProgress, pbProgress)),
                )
                CoroutineScope(Dispatchers.IO + job).launch(
                    block = SdCardCopyContinuation(
                        file,
                        safeFiles,
                        this,
                        dialog,
                    ),
                )
            } else {
                // On a clash the progress dialog is not shown yet; it is passed, unshown, to the
                // Yes listener together with the job, the view holders, the file, the destination
                // and 0. No uses DismissDialogClickListener with 4.
                AlertDialog.Builder(fragmentContext)
                    .setTitle("File already exists")
                    .setMessage(
                        "There is already another file with same name.\n" +
                            "You want to overwrite it?",
                    )
                    .setPositiveButton(
                        "Yes",
                        SdCardDialogClickListener2(
                            dialog,
                            this,
                            job,
                            tvFileName,
                            pbProgress,
                            tvProgress,
                            file,
                            safeFiles,
                            0,
                        ),
                    )
                    .setNegativeButton("No", DismissDialogClickListener(4))
                    .create()
                    .show()
            }
        } catch (e: IOException) {
            DebugLog.showError(
                fragmentContext,
                "Couldn't copy files!",
                Toast.LENGTH_SHORT,
                e,
                "FileManager",
            )
        }
    }

    /**
     * Called by fabClose. It hides every operation button and clears every flag and both copied
     * values in the view model, which disarms any pending operation. fabCreateFolder keeps its
     * visibility.
     */
    fun hideAllFabs() {
        fabCompress.visibility = View.GONE
        fabExtract.visibility = View.GONE
        fabCopy.visibility = View.GONE
        fabCopyList.visibility = View.GONE
        fabMove.visibility = View.GONE
        fabMoveList.visibility = View.GONE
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

    /**
     * "Copy" in the options dialog of a multi-selection: the selected files wait in
     * copiedFileList until they are pasted with fabCopyList, here or in another folder.
     */
    fun moveSingleFile() {
        viewModel.isCopyList = true
        viewModel.setCopiedFileList(copiedFileList)
        // With isCopyList set, updateEmptyState shows fabCopyList together with fabInternalStorage
        // and fabClose.
        updateEmptyState()
    }

    /**
     * "Move" in the options dialog of a multi-selection: armed like moveSingleFile, pasted with
     * fabMoveList.
     */
    fun moveListedFiles() {
        viewModel.isMoveList = true
        viewModel.setCopiedFileList(copiedFileList)
        // Sets isMoveList, so updateEmptyState shows fabMoveList with fabInternalStorage and
        // fabClose.
        updateEmptyState()
    }

    /**
     * Pastes copiedFileList into storage. The flag is cleared and the three buttons hidden before
     * anything else, so the operation is disarmed on every path through this method, including the
     * early return and the null checks below.
     */
    fun copyListAction() {
        viewModel.isCopyList = false
        fabCopyList.visibility = View.GONE
        fabInternalStorage.visibility = View.GONE
        fabClose.visibility = View.GONE
        try {
            if (path != null) {
                if (copiedFileList != null) {
                    val files = copiedFileList
                    var isNewFile = true
                    // Any listed file whose name matches any entry here raises a single overwrite
                    // prompt for the whole batch. For example, pasting a.txt and b.txt into a
                    // folder that holds b.txt asks once.
                    storage.listFiles()?.forEach { file ->
                        files!!.forEach { copiedFile ->
                            if (file.name == copiedFile.name) isNewFile = false
                        }
                    }
                    // Same dialog construction as copyToSafeFiles: non-cancelable, transparent
                    // window, views exposed through Ref holders, and a Job that btnCancel cancels.
                    val binding = CopyProgressDialogBinding.inflate(layoutInflater)
                    val dialog =
                        MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                            .setCancelable(false).create()
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val tvFileName = Ref.ObjectRef<TextView>()
                    val pbProgress = Ref.ObjectRef<ProgressBar>()
                    val tvProgress = Ref.ObjectRef<TextView>()
                    val job = Job()
                    binding.apply {
                        tvCurrentFile.let {
                            tvFileName.element = it
                        }
                        progressBar.let {
                            pbProgress.element = it
                        }
                        tvProgressCount.let {
                            tvProgress.element = it
                        }
                        tvTitle.text = "Copying files please wait.."
                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                            job.cancel()
                        }
                    }
                    // Ends the paste when the first listed file already sits in this folder. For
                    // example, with storage "/storage/X/Docs" and a first item
                    // "/storage/X/Docs/a.txt", it returns before the dialog is shown. Only index 0
                    // is compared, and indexing it requires a non-empty list.
                    if (copiedFileList!![0].absolutePath ==
                        storage.path + "/" + copiedFileList!![0].name
                    ) {
                        return
                    } else {
                        if (isNewFile) {
                            dialog.show()
                            // Each new paste registers its own observers on the view model's
                            // fileNameData and progressData for this view's lifetime; here
                            // FileNameSetter gets 8 and ProgressOrFilesUpdater gets 10.
                            viewModel.fileNameData.observe(
                                viewLifecycleOwner,
                                ObserverWrapper(9, FileNameSetter(tvFileName, 8)),
                            )
                            viewModel.progressData.observe(
                                viewLifecycleOwner,
                                ObserverWrapper(9, ProgressOrFilesUpdater(10, tvProgress, pbProgress)),
                            )
                            // The paste runs on Dispatchers.IO combined with the dialog's Job;
                            // SdCardPasteCoroutine receives the fragment and the dialog.
                            CoroutineScope(Dispatchers.IO + job).launch(
                                block = SdCardPasteCoroutine(this, dialog),
                            )
                        } else {
                            // The Yes listener receives the unshown dialog, the job, the view
                            // holders and 5; No uses DismissDialogClickListener with 8.
                            AlertDialog.Builder(fragmentContext)
                                .setTitle("File already exists")
                                .setMessage(
                                    "There is already another file with same name.\n" +
                                        "You want to overwrite it?",
                                )
                                .setPositiveButton(
                                    "Yes",
                                    ProgressDialogClickListener4(
                                        dialog,
                                        this,
                                        job,
                                        tvFileName,
                                        pbProgress,
                                        tvProgress,
                                        5,
                                    ),
                                )
                                .setNegativeButton("No", DismissDialogClickListener(8))
                                .create()
                                .show()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            DebugLog.showError(
                fragmentContext,
                "Couldn't copy file!",
                Toast.LENGTH_LONG,
                e,
                "FileManager",
            )
        }
    }

    /**
     * Follows the same steps as copyListAction for a move. The differences are the title, progress
     * observed through ProgressObserver wrapped in an Observer, SdCardMoveBack as the work, and
     * Yes and No listener arguments of 1 and 0.
     */
    fun moveListAction() {
        viewModel.isMoveList = false
        fabMoveList.visibility = View.GONE
        fabInternalStorage.visibility = View.GONE
        fabClose.visibility = View.GONE
        try {
            if (path != null) {
                if (copiedFileList != null) {
                    val files = copiedFileList
                    var isNewFile = true
                    // Any name shared between the listed files and this folder raises one prompt
                    // for the whole batch.
                    storage.listFiles()?.forEach { file ->
                        files!!.forEach { copiedFile ->
                            if (file.name == copiedFile.name) isNewFile = false
                        }
                    }
                    val binding = CopyProgressDialogBinding.inflate(layoutInflater)
                    val dialog =
                        MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                            .setCancelable(false).create()
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    val tvFileName = Ref.ObjectRef<TextView>()
                    val pbProgress = Ref.ObjectRef<ProgressBar>()
                    val tvProgress = Ref.ObjectRef<TextView>()
                    val job = Job()
                    binding.apply {
                        tvCurrentFile.let {
                            tvFileName.element = it
                        }
                        progressBar.let {
                            pbProgress.element = it
                        }
                        tvProgressCount.let {
                            tvProgress.element = it
                        }
                        tvTitle.text = "Moving files please wait.."
                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                            job.cancel()
                        }
                    }
                    // A move whose first listed file is already in this folder ends here, after
                    // the flag was cleared and the buttons hidden above; the list needs at least
                    // one element for this index.
                    if (copiedFileList!![0].absolutePath ==
                        storage.path + "/" + copiedFileList!![0].name
                    ) {
                        return
                    } else {
                        if (isNewFile) {
                            dialog.show()
                            viewModel.fileNameData.observe(
                                viewLifecycleOwner,
                                ObserverWrapper(9, FileNameSetter(tvFileName, 27)),
                            )
                            viewModel.progressData.observe(
                                viewLifecycleOwner,
                                Observer(ProgressObserver(pbProgress, tvProgress, 28)),
                            )
                            CoroutineScope(Dispatchers.IO + job).launch(
                                block = SdCardMoveBack(this, dialog),
                            )
                        } else {
                            AlertDialog.Builder(fragmentContext)
                                .setTitle("File already exists")
                                .setMessage(
                                    "There is already another file with same name.\n" +
                                        "You want to overwrite it?",
                                )
                                .setPositiveButton(
                                    "Yes",
                                    ProgressDialogClickListener4(
                                        dialog,
                                        this,
                                        job,
                                        tvFileName,
                                        pbProgress,
                                        tvProgress,
                                        1,
                                    ),
                                )
                                .setNegativeButton("No", DismissDialogClickListener(0))
                                .create()
                                .show()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            DebugLog.showError(
                fragmentContext,
                "Couldn't move files!",
                Toast.LENGTH_LONG,
                e,
                "FileManager",
            )
        }
    }

    /**
     * The branch is picked by comparing the clicked view with each button field. Each single-file
     * branch first clears its flag and hides its own button plus fabInternalStorage and fabClose.
     * It then requires path and copiedFile, checks for a name clash, builds the progress dialog,
     * and either launches the work or asks to overwrite.
     */
    override fun onClick(view: View) {
        when (view) {
            fabCreateFolder -> {
                // The folder-name dialog can be cancelled, unlike the progress dialogs; btnCreate
                // hands the text field holder, the fragment and the dialog to
                // CreateFolderClickListener.
                val binding = DialogCreateFolderBinding.inflate(layoutInflater)
                val createFolderDialog = MaterialAlertDialogBuilder(fragmentContext)
                    .setView(binding.root).setCancelable(true).create()
                createFolderDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                createFolderDialog.show()
                val etFolderName = Ref.ObjectRef<View>()
                etFolderName.element = binding.etFolderName
                binding.etFolderName.requestFocus()
                // Show the keyboard once the dialog is on screen
                Handler(Looper.getMainLooper()).postDelayed(
                    ShowKeyboardTask(
                        fragmentContext,
                        26,
                        binding.etFolderName,
                    ),
                    200,
                )
                binding.btnCreate.setOnClickListener(
                    CreateFolderClickListener(etFolderName, this, createFolderDialog),
                )
                binding.btnCancel.setOnClickListener {
                    createFolderDialog.dismiss()
                }
            }
            // Compresses copiedFile into storage after predicting the archive name and checking
            // whether that name already exists here.
            fabCompress -> {
                viewModel.isCompress = false
                fabCompress.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE
                if (path != null) {
                    if (copiedFile != null) {
                        val files = storage.listFiles()
                        var isNewFile = true
                        if (files != null) {
                            for (file in files) {
                                val copiedFileName =
                                    if (copiedFile!!.isFile && copiedFile!!.name.contains(".")) {
                                        // For files, the text after the first dot is replaced
                                        // wherever it appears. For example, "notes.txt" becomes
                                        // "notes.zip".
                                        copiedFile!!.name.replace(
                                            copiedFile!!.name.split(
                                                ".",
                                            )[1],
                                            "zip",
                                        )
                                    } else {
                                        // A folder "docs" (or a file "README") is expected to
                                        // compress to "docs.zip".
                                        copiedFile!!.name + ".zip"
                                    }
                                // Only an entry exactly equal to the predicted name counts as a
                                // clash. Because only the text between the first and second dot is
                                // swapped, "a.tar.gz" predicts "a.zip.gz".
                                if (file.name == copiedFileName) {
                                    isNewFile = false
                                }
                            }
                        }
                        val binding = CopyProgressDialogBinding.inflate(layoutInflater)
                        val dialog =
                            MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                                .setCancelable(false).create()
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val tvFileName = Ref.ObjectRef<TextView>()
                        val pbProgress = Ref.ObjectRef<ProgressBar>()
                        val tvProgress = Ref.ObjectRef<TextView>()
                        val job = Job()
                        binding.apply {
                            tvCurrentFile.let {
                                tvFileName.element = it
                            }
                            progressBar.let {
                                pbProgress.element = it
                            }
                            tvProgressCount.let {
                                tvProgress.element = it
                            }
                            // The title is the only part of the dialog setup that differs from the
                            // copy and move branches.
                            tvTitle.text = "Compressing files please wait.."
                            btnCancel.setOnClickListener {
                                dialog.dismiss()
                                job.cancel()
                            }
                        }
                        // Work runs in SdCardCompressCoroutine. On a clash, Yes passes 0 to
                        // ProgressDialogClickListener4, and No uses DismissClickListener with 29
                        // rather than DismissDialogClickListener.
                        if (isNewFile) {
                            dialog.show()
                            viewModel.fileNameData.observe(
                                viewLifecycleOwner,
                                ObserverWrapper(9, FileNameSetter(tvFileName, 26)),
                            )
                            viewModel.progressData.observe(
                                viewLifecycleOwner,
                                Observer(ProgressObserver(pbProgress, tvProgress, 27)),
                            )
                            CoroutineScope(Dispatchers.IO + job).launch(
                                block = SdCardCompressCoroutine(this, dialog),
                            )
                        } else {
                            AlertDialog.Builder(fragmentContext)
                                .setTitle("File already exists")
                                .setMessage(
                                    "There is already another file with same name.\n" +
                                        "You want to overwrite it?",
                                )
                                .setPositiveButton(
                                    "Yes",
                                    ProgressDialogClickListener4(
                                        dialog,
                                        this,
                                        job,
                                        tvFileName,
                                        pbProgress,
                                        tvProgress,
                                        0,
                                    ),
                                )
                                .setNegativeButton(
                                    "No",
                                    DismissClickListener(29),
                                )
                                .create()
                                .show()
                        }
                    }
                }
            }
            // Extracts copiedFile into storage. The clash check compares the folder the archive
            // would produce with the entries already here.
            fabExtract -> {
                viewModel.isExtract = false
                fabExtract.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE
                if (path != null) {
                    if (copiedFile != null) {
                        val files = storage.listFiles()
                        var isNewFile = true
                        if (files != null) {
                            for (file in files) {
                                // The extension is stripped to predict the folder an archive
                                // extracts to. For example, "data.zip" gives "data". An archive
                                // name with no dot makes split(".")[1] throw.
                                val copiedFileName =
                                    if (copiedFile!!.isFile) {
                                        copiedFile!!.name.replace(
                                            ".${copiedFile!!.name.split(".")[1]}",
                                            ""
                                        )
                                    } else {
                                        copiedFile!!.name
                                    }
                                // Entries here are reduced the same way, but getOrElse gives an
                                // empty segment when a name has no dot. Then only the first "." is
                                // removed, so "README" stays "README", and "data.txt" becomes
                                // "data".
                                val fileName =
                                    if (file.isFile) {
                                        file.name.replace(
                                            ".${file.name.split(".").getOrElse(1) { "" }}",
                                            ""
                                        )
                                    } else {
                                        file.name
                                    }
                                if (file.isFile) {
                                    // A file clashes only when its reduced name matches and its
                                    // second segment is not "zip". Extracting "data.zip" next to
                                    // itself does not prompt, while "data.txt" or a folder named
                                    // "data" does.
                                    if (fileName == copiedFileName && file.name.split(".").getOrElse(1) { "" } != "zip") {
                                        isNewFile = false
                                    }
                                } else if (file.name == copiedFileName) isNewFile = false
                            }
                        } else {
                            isNewFile = true
                        }
                        val binding = CopyProgressDialogBinding.inflate(layoutInflater)
                        val dialog =
                            MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                                .setCancelable(false).create()
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                        val tvFileName = Ref.ObjectRef<TextView>()
                        val pbProgress = Ref.ObjectRef<ProgressBar>()
                        val tvProgress = Ref.ObjectRef<TextView>()
                        val job = Job()
                        binding.apply {
                            tvCurrentFile.let {
                                tvFileName.element = it
                            }
                            progressBar.let {
                                pbProgress.element = it
                            }
                            tvProgressCount.let {
                                tvProgress.element = it
                            }
                            tvTitle.text = "Extracting files please wait.."
                            btnCancel.setOnClickListener {
                                dialog.dismiss()
                                job.cancel()
                            }
                        }
                        if (isNewFile) {
                            dialog.show()
                            viewModel.fileNameData.observe(
                                viewLifecycleOwner,
                                ObserverWrapper(9, FileNameSetter(tvFileName, 29)),
                            )
                            viewModel.progressData.observe(
                                viewLifecycleOwner,
                                Observer(ProgressObserver(pbProgress, tvProgress, 29)),
                            )
                            // The extraction runs on Dispatchers.IO under the dialog's Job by
                            // calling sdCardTransfer with the fragment and the dialog. On a clash,
                            // Yes passes 2 and No passes 1.
                            CoroutineScope(Dispatchers.IO + job).launch(
                                block = { sdCardTransfer(this@SdCardFragment, dialog) },
                            )
                        } else {
                            AlertDialog.Builder(fragmentContext)
                                .setTitle("File already exists")
                                .setMessage(
                                    "There is already another file with same name.\n" +
                                        "You want to overwrite it?",
                                )
                                .setPositiveButton(
                                    "Yes",
                                    ProgressDialogClickListener4(
                                        dialog,
                                        this,
                                        job,
                                        tvFileName,
                                        pbProgress,
                                        tvProgress,
                                        2,
                                    ),
                                )
                                .setNegativeButton("No", DismissDialogClickListener(1))
                                .create()
                                .show()
                        }
                    }
                }
            }
            // Pastes the single copiedFile. Unlike compress and extract, this branch is wrapped in
            // a try that turns an IOException into a long toast.
            fabCopy -> {
                viewModel.isCopy = false
                fabCopy.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE
                try {
                    if (path != null) {
                        if (copiedFile != null) {
                            val files = storage.listFiles()
                            var isNewFile = true
                            if (files != null) {
                                for (file in files) {
                                    // A clash is an exact name match between copiedFile and any
                                    // entry already in this folder.
                                    if (file.name == copiedFile!!.name) {
                                        isNewFile = false
                                    }
                                }
                            }
                            val binding = CopyProgressDialogBinding.inflate(layoutInflater)
                            val dialog =
                                MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                                    .setCancelable(false).create()
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                            val tvFileName = Ref.ObjectRef<TextView>()
                            val pbProgress = Ref.ObjectRef<ProgressBar>()
                            val tvProgress = Ref.ObjectRef<TextView>()
                            val job = Job()
                            binding.apply {
                                tvCurrentFile.let {
                                    tvFileName.element = it
                                }
                                progressBar.let {
                                    pbProgress.element = it
                                }
                                tvProgressCount.let {
                                    tvProgress.element = it
                                }
                                tvTitle.text = "Copying files please wait.."
                                btnCancel.setOnClickListener {
                                    dialog.dismiss()
                                    job.cancel()
                                }
                            }
                            // Copying a file into the folder that already holds it stops here. For
                            // example, "/storage/X/Docs/a.txt" into storage "/storage/X/Docs"
                            // returns before any dialog is shown; the flag is already cleared.
                            if (copiedFile!!.absolutePath ==
                                storage.path + "/" + copiedFile!!.name
                            ) {
                                return
                            } else {
                                if (isNewFile) {
                                    dialog.show()
                                    // FileNameSetter gets 28 and ProgressOrFilesUpdater gets 0 for
                                    // the copy.
                                    viewModel.fileNameData.observe(
                                        viewLifecycleOwner,
                                        ObserverWrapper(9, FileNameSetter(tvFileName, 28)),
                                    )
                                    viewModel.progressData.observe(
                                        viewLifecycleOwner,
                                        ObserverWrapper(9, ProgressOrFilesUpdater(0, tvProgress, pbProgress)),
                                    )
                                    CoroutineScope(Dispatchers.IO + job).launch(
                                        block = { SdCardFileRefresher(this@SdCardFragment, dialog) },
                                    )
                                } else {
                                    // On a clash, Yes passes 4 to ProgressDialogClickListener4,
                                    // and No uses DismissDialogClickListener with 3.
                                    AlertDialog.Builder(fragmentContext)
                                        .setTitle("File already exists")
                                        .setMessage(
                                            "There is already another file with same name.\n" +
                                                "You want to overwrite it?",
                                        )
                                        .setPositiveButton(
                                            "Yes",
                                            ProgressDialogClickListener4(
                                                dialog,
                                                this,
                                                job,
                                                tvFileName,
                                                pbProgress,
                                                tvProgress,
                                                4,
                                            ),
                                        )
                                        .setNegativeButton("No", DismissDialogClickListener(3))
                                        .create()
                                        .show()
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    DebugLog.showError(
                        fragmentContext,
                        "Couldn't copy file!",
                        Toast.LENGTH_LONG,
                        e,
                        "FileManager",
                    )
                }
            }
            // The list paste lives in copyListAction, which also clears isCopyList and hides the
            // buttons.
            fabCopyList -> {
                copyListAction()
            }
            // Moves the single copiedFile with the same structure as fabCopy: exact-name clash
            // check, an early return when the file is already here, and an IOException shown as a
            // long toast.
            fabMove -> {
                viewModel.isMove = false
                fabMove.visibility = View.GONE
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE
                try {
                    if (path != null) {
                        if (copiedFile != null) {
                            val files = storage.listFiles()
                            var isNewFile = true
                            files?.forEach { file ->
                                if (file.name == copiedFile!!.name) isNewFile = false
                            }
                            val binding = CopyProgressDialogBinding.inflate(layoutInflater)
                            val dialog =
                                MaterialAlertDialogBuilder(fragmentContext).setView(binding.root)
                                    .setCancelable(false).create()
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            val tvFileName = Ref.ObjectRef<TextView>()
                            val pbProgress = Ref.ObjectRef<ProgressBar>()
                            val tvProgress = Ref.ObjectRef<TextView>()
                            val job = Job()
                            binding.apply {
                                tvCurrentFile.let {
                                    tvFileName.element = it
                                }
                                progressBar.let {
                                    pbProgress.element = it
                                }
                                tvProgressCount.let {
                                    tvProgress.element = it
                                }
                                tvTitle.text = "Moving files please wait.."
                                btnCancel.setOnClickListener {
                                    dialog.dismiss()
                                    job.cancel()
                                }
                            }
                            if (copiedFile!!.absolutePath ==
                                storage.path + "/" + copiedFile!!.name
                            ) {
                                return
                            } else {
                                if (isNewFile) {
                                    dialog.show()
                                    // FileNameSetter gets 0 and ProgressOrFilesUpdater gets 1 for
                                    // the move; on a clash, Yes passes 3 and No passes 2.
                                    viewModel.fileNameData.observe(
                                        viewLifecycleOwner,
                                        ObserverWrapper(9, FileNameSetter(tvFileName, 0)),
                                    )
                                    viewModel.progressData.observe(
                                        viewLifecycleOwner,
                                        ObserverWrapper(9, ProgressOrFilesUpdater(1, tvProgress, pbProgress)),
                                    )
                                    CoroutineScope(Dispatchers.IO + job).launch(
                                        block = { SdCardMoveTask2(this@SdCardFragment, dialog) },
                                    )
                                } else {
                                    AlertDialog.Builder(fragmentContext)
                                        .setTitle("File already exists")
                                        .setMessage(
                                            "There is already another file with same name.\n" +
                                                "You want to overwrite it?",
                                        )
                                        .setPositiveButton(
                                            "Yes",
                                            ProgressDialogClickListener4(
                                                dialog,
                                                this,
                                                job,
                                                tvFileName,
                                                pbProgress,
                                                tvProgress,
                                                3,
                                            ),
                                        )
                                        .setNegativeButton("No", DismissDialogClickListener(2))
                                        .create()
                                        .show()
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    DebugLog.showError(
                        fragmentContext,
                        "Couldn't move file!",
                        Toast.LENGTH_LONG,
                        e,
                        "FileManager",
                    )
                }
            }
            fabMoveList -> {
                moveListAction()
            }
            // Navigates to nav_internal with the literal "path" and addToSafeFiles false. No
            // view-model flag is touched, so an armed operation stays pending on the next screen.
            fabInternalStorage -> {
                val bundle = Bundle()
                bundle.putString("path", "path")
                bundle.putBoolean("addToSafeFiles", false)
                findNavController().navigate(R.id.nav_internal, bundle)
            }
            // Cancels whatever operation is armed and hides its buttons.
            fabClose -> hideAllFabs()
        }
    }

    /**
     * Returns true for every handled item id and false otherwise, so unhandled items fall through
     * to other handlers.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.mi_internal_view -> {
                val sharedPref =
                    fragmentContext.getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE,
                    )
                // isGrid is re-read from the preference on every tap, so the stored value, not a
                // possibly stale field, decides which way the layout toggles.
                isGrid = sharedPref.getBoolean("gridView", false)
                if (isGrid) {
                    item?.setIcon(
                        ContextCompat.getDrawable(
                            fragmentContext,
                            R.drawable.ic_grid,
                        ),
                    )
                    // Leaving grid mode builds one column and stores false, as onViewCreated does.
                    layoutManager = GridLayoutManager(
                        fragmentContext,
                        1,
                    )
                    app.store.PreferencesHelper.saveBoolean(fragmentContext, "gridView", false)
                    // The position is read from the layout manager still attached, so the new
                    // manager scrolls to the item that was first on screen. For example, item 40
                    // at the top of the grid is still near the top in list mode.
                    val position =
                        (rvSdCard.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    layoutManager.scrollToPosition(position)
                    rvSdCard.layoutManager = layoutManager
                } else {
                    // Entering grid mode stores true first, then builds a two-column manager and
                    // carries the scroll position over in the same way.
                    app.store.PreferencesHelper.saveBoolean(fragmentContext, "gridView", true)
                    item?.setIcon(
                        ContextCompat.getDrawable(
                            fragmentContext,
                            R.drawable.ic_list,
                        ),
                    )
                    layoutManager = GridLayoutManager(
                        fragmentContext,
                        2,
                    )
                    val position =
                        (rvSdCard.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    layoutManager.scrollToPosition(position)
                    rvSdCard.layoutManager = layoutManager
                }
            }
            R.id.mi_internal_search -> {
                findNavController().navigate(
                    R.id.nav_search,
                )
            }
            // Each sort option writes its key under "sortBy" and then reloads the folder into the
            // same list instance. apply() updates the in-memory preferences at once, so a read of
            // the same preferences right after sees the new value even though the disk write is
            // asynchronous.
            R.id.rb_internal_name_ascending -> {
                val editor =
                    fragmentContext.getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE,
                    ).edit()
                editor.putString("sortBy", "sortByNameAscending")
                editor.apply()
                files.clear()
                files.addAll(FileListLoader.getFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
            }
            R.id.rb_internal_name_descending -> {
                val editor =
                    fragmentContext.getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE,
                    ).edit()
                editor.putString("sortBy", "sortByNameDescending")
                editor.apply()
                files.clear()
                files.addAll(FileListLoader.getFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
            }
            R.id.rb_internal_date_ascending -> {
                val editor =
                    fragmentContext.getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE,
                    ).edit()
                editor.putString("sortBy", "sortByDateAscending")
                editor.apply()
                files.clear()
                files.addAll(FileListLoader.getFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
            }
            R.id.rb_internal_date_descending -> {
                val editor =
                    fragmentContext.getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE,
                    ).edit()
                editor.putString("sortBy", "sortByDateDescending")
                editor.apply()
                files.clear()
                files.addAll(FileListLoader.getFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
            }
            // The size option stores "sortBySize"; no ascending size key is written by this
            // fragment.
            R.id.rb_internal_size_descending -> {
                val editor =
                    fragmentContext.getSharedPreferences(
                        "myPrefs", Context.MODE_PRIVATE,
                    ).edit()
                editor.putString("sortBy", "sortBySize")
                editor.apply()
                files.clear()
                files.addAll(FileListLoader.getFiles(fragmentContext, storage))
                adapter.notifyDataSetChanged()
            }
            else -> return false
        }
        return true
    }

    /**
     * Syncs the floating buttons with the view-model flags. When the no-card message is set, only
     * fabCreateFolder is hidden and every other button keeps its state. Otherwise each operation
     * button follows its own flag, and fabInternalStorage and fabClose appear when any flag is
     * set. For example, isCopy alone shows fabCopy, fabInternalStorage and fabClose.
     */
    fun updateEmptyState() {
        if (tvEmpty.text == "No SD Card found!") {
            fabCreateFolder.visibility = View.GONE
        } else {
            // This only shows the empty message; nothing in this method hides it again when files
            // are present.
            if (files.isEmpty()) {
                tvEmpty.visibility = View.VISIBLE
            }
            fabCopy.visibility =
                if (viewModel.isCopy) View.VISIBLE else View.GONE
            fabMove.visibility =
                if (viewModel.isMove) View.VISIBLE else View.GONE
            fabCopyList.visibility =
                if (viewModel.isCopyList) View.VISIBLE else View.GONE
            fabMoveList.visibility =
                if (viewModel.isMoveList) View.VISIBLE else View.GONE
            if (viewModel.isMoveList || viewModel.isCompress || viewModel.isExtract ||
                viewModel.isCopy || viewModel.isMove || viewModel.isCopyList
            ) {
                fabInternalStorage.visibility = View.VISIBLE
                fabClose.visibility = View.VISIBLE
            } else {
                fabInternalStorage.visibility = View.GONE
                fabClose.visibility = View.GONE
            }
            fabCompress.visibility =
                if (viewModel.isCompress) View.VISIBLE else View.GONE
            fabExtract.visibility =
                if (viewModel.isExtract) View.VISIBLE else View.GONE
        }
    }
}
