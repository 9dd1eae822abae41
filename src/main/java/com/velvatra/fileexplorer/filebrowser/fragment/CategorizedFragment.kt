/*
 * Shows the files of one category (images, videos, music, documents and so on) in a RecyclerView,
 * plus a horizontal strip of image or video folders built from MediaStore. The category comes from
 * the fileType navigation argument: displayFiles clears the shared files list, attaches a
 * FileListAdapter over it, and observes the matching FileViewModel LiveData before
 * CategoryLoader.load starts loading. A tap (onFileClick) swaps in a FileItemListAdapter over
 * displayedFiles with the tapped file marked selected, while a long press (onFileLongClick) opens
 * the file by its extension. The toolbar menu sorts files in place or toggles between one and two
 * columns, and the floating buttons reset the view model's modes before navigating. onAttach must
 * run before onCreateView and onViewCreated, because fragmentContext, activity, binding and the
 * lateinit views are assigned in that order and menu callbacks read them.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import viewmodel.FileListViewModel
import viewmodel.FileViewModel
import player.MediaPlayerProvider
import ads.InterstitialHelper
import app.loader.FileListLoader
import app.loader.CategoryLoader
import androidx.lifecycle.lifecycleScope
import app.fileops.FileListContinuation
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import opener.FileOpener
import ads.AdHolder
import ads.AdLoadCallback
import databinding.FragmentCategorizedBinding
import app.fileops.AudioPlayerActionArgs
import app.fileops.CategorizedFileListener
import app.fileops.CategorizedClickListener
import app.fileops.CategorizedFragmentArgs
import app.fileops.ImagesDisplayFragmentArgs
import app.fileops.PdfFragmentArgs2
import app.files.FileAdapter
import app.files.FileActionListener
import app.files.FileItemListAdapter
import app.files.FileListAdapter
import app.files.PositionListener
import app.store.FileDeletionHelper
import model.ImageItem as ImageInfo
import app.model.FileItem
import callbacks.FolderClickCallback
import model.FolderInfo
import util.FileUtil
import java.io.File
import java.util.Locale
import com.velvatra.fileexplorer.filebrowser.R
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer

/**
 * Receives toolbar menu clicks, view clicks on the floating buttons and the empty placeholder,
 * file tap and long-press callbacks from the adapters, and scroll position changes through
 * PositionListener. Most view fields are lateinit and only become usable once onViewCreated has
 * assigned them.
 */
class CategorizedFragment : Fragment(),
    Toolbar.OnMenuItemClickListener,View.OnClickListener, FileActionListener,
    PositionListener {

    /**
     * The working list behind FileListAdapter; the same instance is passed to the adapter in
     * displayFiles, sorted in place by the menu, indexed by position in the audio branch and
     * copied into displayedFiles by selectMultiple. It is cleared and refilled in place rather
     * than reassigned, so every holder keeps referring to one object.
     */
    lateinit var files: ArrayList<File>
    /**
     * Replaced by a new GridLayoutManager in displayFiles, setupRecyclerView and the list/grid
     * toggle, with span 2 for grid and 1 for list.
     */
    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: FileListAdapter
    private lateinit var fileType: String
    /**
     * Mirrors the "gridView" boolean in the "myPrefs" preferences; it is read in onViewCreated and
     * initSelectionMode and read again after each toggle.
     */
    private var gridView=false
    @JvmField var lastPosition=0
    lateinit var adapterItemFiles: FileItemListAdapter
    /**
     * FileItem wrappers of files, rebuilt by selectMultiple; this list backs FileItemListAdapter
     * while selection is shown.
     */
    @JvmField val displayedFiles = ArrayList<FileItem>()
    @JvmField val deletedFiles = ArrayList<FileItem>()
    private val pendingFiles = ArrayList<File>()
    lateinit var pbLoading: ProgressBar
    /**
     * Loaded from "VIDEO_FOLDER" (default false) in onViewCreated; it picks the branch in
     * loadFolderPictures and sets the value stored under "clickFolderVideo" when an image folder
     * is tapped.
     */
    @JvmField var videoFolder=false
    lateinit var binding : FragmentCategorizedBinding
    /**
     * Every file passed to selectMultiple is appended without a duplicate check, so tapping the
     * same file twice stores it twice, and null entries are possible because the callback hands
     * over File?.
     */
    private val selectedFiles = ArrayList<File?>()
    private lateinit var rvCategorized: RecyclerView
    @JvmField val TAG = "CategorizedFragment"
    private lateinit var tbCategorized: Toolbar
    lateinit var fabSdCard: FloatingActionButton
    lateinit var fabInternalStorage:FloatingActionButton
    lateinit var fabClose :FloatingActionButton
    @JvmField var label=""
    lateinit var tvEmpty:TextView
    lateinit var viewModel:FileViewModel
    /**
     * Filled by loadFolderPictures; its paths are turned into File objects that replace the
     * contents of files.
     */
    @JvmField var pictureList: ArrayList<ImageInfo>? = null
    private val args: CategorizedFragmentArgs by navArgs()
    /**
     * Set in onAttach only when the host context is an Activity; otherwise it stays uninitialized
     * and the first read throws UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity
    /**
     * Replaced with a fresh empty list whenever a folder in the horizontal strip is tapped.
     */
    @JvmField var fileList: ArrayList<File>? =null
    var copiedFileList = ArrayList<File>()
    /**
     * The context from onAttach; used for preferences, layout managers, adapters and intents
     * throughout.
     */
    lateinit var fragmentContext: Context



    /**
     * Adds up the lengths of all regular files under a directory, recursing into subdirectories.
     * listFiles returns null for a plain file or an unreadable directory, so those count as 0.
     * Entries that are neither file nor directory are skipped by continue. Example: a folder
     * holding a.jpg of 100 bytes and sub/b.jpg of 50 bytes returns 150.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        val files = file.listFiles()
        if (files != null) {
            for (child in files) {
                size += if (child.isFile) {
                    child.length()
                } else if (child.isDirectory) {
                    getFolderSize(child)
                } else {
                    continue
                }
            }
        }
        return size
    }

    /**
     * Keeps the context for the fragment's lifetime and, when it is an Activity, also stores it in
     * activity, which toolbar lookup, ViewModel scoping and queries rely on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        if (context is Activity) {
            this.activity = context
        }
    }

    /**
     * tvEmpty is assigned in onViewCreated, so this reads a lateinit field that must already be
     * set. When the empty text is visible the menu is cleared, leaving no actions on an empty
     * category.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (tvEmpty.visibility == View.VISIBLE) {
            menu.clear()
        } else {
            inflater.inflate(R.menu.menu_categorized, menu)
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val isNightMode = prefs.getBoolean("night", false)
            // Picks the icon from two flags: night mode on with grid gives ic_grid_night, night
            // mode off with list gives ic_list, and so on for the other two pairs.
            val iconResource = if (isNightMode) {
                if (gridView) R.drawable.ic_grid_night else R.drawable.ic_list_night
            } else {
                if (gridView) R.drawable.ic_grid else R.drawable.ic_list
            }
            ContextCompat.getDrawable(fragmentContext, iconResource)
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_categorized, container, false)

        // Every view below is required: when the layout lacks an id, findViewById returns null and
        // a NullPointerException naming that resource is thrown, so a layout change fails at
        // inflation instead of later inside a click handler.
        val emptyView = root.findViewById<TextView>(R.id.emptyView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.emptyView)}")

        val emptyImage = root.findViewById<ImageView>(R.id.imageView7)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageView7)}")

        val fabClose = root.findViewById<FloatingActionButton>(R.id.fab_close)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fab_close)}")

        val fabInternalStorage = root.findViewById<FloatingActionButton>(R.id.fab_internal_storage)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fab_internal_storage)}")

        val fabSdCard = root.findViewById<FloatingActionButton>(R.id.fab_sd_card)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fab_sd_card)}")

        val fabSettings = root.findViewById<FloatingActionButton>(R.id.fab_settings)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fab_settings)}")

        val fabToBuildAdditionalMask = root.findViewById<FloatingActionButton>(R.id.fabToBuildAdditionalMask)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fabToBuildAdditionalMask)}")

        val fabTranslateBrowse = root.findViewById<FloatingActionButton>(R.id.fab_translate_browse)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fab_translate_browse)}")

        val fabTranslationBrowseLL = root.findViewById<LinearLayout>(R.id.fabTranslationBrowseLL)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fabTranslationBrowseLL)}")

        val layoutFabInternalStorage = root.findViewById<LinearLayout>(R.id.layout_fab_internal_storage)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_fab_internal_storage)}")

        val layoutFabSd = root.findViewById<LinearLayout>(R.id.layout_fab_sd)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_fab_sd)}")

        val layoutFabSettings = root.findViewById<LinearLayout>(R.id.layout_fab_settings)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_fab_settings)}")

        val layoutFabTranslateBrowse = root.findViewById<LinearLayout>(R.id.layout_fab_translate_browse)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_fab_translate_browse)}")

        val progressBar = root.findViewById<ProgressBar>(R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressBar)}")

        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_view)}")

        val horizentalRecyclerView = root.findViewById<RecyclerView>(R.id.horizental_recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horizental_recycler_view)}")

        val folderLayout = root.findViewById<LinearLayout>(R.id.folder_Layout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.folder_Layout)}")

        val textView2 = root.findViewById<TextView>(R.id.textView2)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textView2)}")

        val viewLL = root.findViewById<TextView>(R.id.viewLL)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewLL)}")

        // Assigning all the views to the binding object
        binding = FragmentCategorizedBinding(
            root as CoordinatorLayout,
            fabClose,
            fabInternalStorage,
            fabSdCard,
            fabSettings,
            fabToBuildAdditionalMask,
            fabTranslateBrowse,
            fabTranslationBrowseLL,
            progressBar,
            recyclerView,
            horizentalRecyclerView,
            folderLayout,
            textView2,
            emptyView
            )
        // Initialize files list
        files = ArrayList()
        Log.d("CommonTag", "Message: $TAG")
        // This enables onCreateOptionsMenu and onPrepareOptionsMenu, which read tvEmpty and
        // activity; they depend on onAttach and onViewCreated having run first.
        setHasOptionsMenu(true)

        // The CoordinatorLayout root held by the binding is returned so the same view tree is
        // later read through binding in onViewCreated.
        return binding.root
    }

    /**
     * Icons are swapped only when all three mode items exist, so a menu lacking any of them keeps
     * its inflated icons. The display action is hidden whenever it is present.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val gridItem = menu.findItem(R.id.action_display)
        val menuNightMode = menu.findItem(R.id.action_display_setting)
        val modeListItem = menu.findItem(R.id.action_mode_list)
        val modeGridItem = menu.findItem(R.id.action_mode_grid)

        if (menuNightMode != null && modeListItem != null && modeGridItem != null) {
            if (PreferenceManager.getDefaultSharedPreferences(activity)
                    .getBoolean("night", false)
            ) {
                menuNightMode.setIcon(R.drawable.ic_night_mode_night)
                modeListItem.setIcon(R.drawable.ic_list_night)
                modeGridItem.setIcon(R.drawable.ic_mode_grid_night)
            } else {
                menuNightMode.setIcon(R.drawable.ic_night_mode)
                modeListItem.setIcon(R.drawable.ic_list)
                modeGridItem.setIcon(R.drawable.ic_mode_grid)
            }
        }
        if (gridItem != null) {
            gridItem.isVisible=false
        }
    }
    /**
     * Resets "ViewFolderClick" to false on every resume; apply writes the change asynchronously,
     * but reads from the same SharedPreferences instance see the new value at once.
     */
    override fun onResume() {
        super.onResume()
        val sharedPreferences = fragmentContext.getSharedPreferences("myPrefs",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putBoolean("ViewFolderClick", false)
        editor.apply()
    }

    // Initialize views

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Defaults to false when the key has never been written.
        videoFolder = sharedPreferences.getBoolean("VIDEO_FOLDER", false)
        Log.d(TAG, "onViewCreated: Video folder: $videoFolder")
        // The toolbar belongs to the host activity, not to this fragment's layout; the cast throws
        // if that id is missing or holds a different view type.
        tbCategorized = activity.findViewById<View>(R.id.toolbar) as Toolbar
        rvCategorized = binding.rvCategorized
        fabInternalStorage = binding.fabInternalStorage
        fabSdCard = binding.fabSdCard
        fabClose = binding.fabClose
        tvEmpty = binding.tvEmpty
        // These lateinit fields are assigned here from the binding, so any method that touches
        // them must run after this point.
        pbLoading = binding.progressBar as ProgressBar
        // Each CategorizedClickListener is given this fragment and its own integer code (1, 2 and
        // 4), while fabClose is handled by this fragment's onClick.
        binding.fabNavigate.setOnClickListener(CategorizedClickListener(this, 1))
        binding.fabBrowse.setOnClickListener(CategorizedClickListener(this, 2))
        fabClose.setOnClickListener(this)
        binding.fabMenu.setOnClickListener(CategorizedClickListener(this, 4))

        // Create ViewModelProvider instances
        val viewModelProvider = ViewModelProvider(activity as ViewModelStoreOwner)
        // FileViewModel is scoped to the activity, so other fragments of the same activity share
        // it, while FileListViewModel is scoped to this fragment alone.
        val fileListViewModelProvider = ViewModelProvider(this)

        // Get the ViewModel instance from the provider
        viewModel = viewModelProvider.get(FileViewModel::class.java)
        val fileListViewModel = fileListViewModelProvider.get(FileListViewModel::class.java)

        // Set selected files and pending files to null in the view model
        viewModel.setSelectedFiles(null)
        // Both values are cleared before the observers below are attached, so they start from null
        // instead of a selection left behind by an earlier screen.
        viewModel.setPendingFiles(null)

        // Observe changes to selected files and pending files
        viewModel.selectedFiles.observe(viewLifecycleOwner) { selected ->
            FileListContinuation(this, 10).c(selected)
        }
        // Pending files are only logged here.
        viewModel.pendingFiles.observe(viewLifecycleOwner) { pending ->
            Log.d(TAG, "pendingFiles: $pending")
        }

        // Get the file type from the navigation arguments
        fileType = args.fileType
        // fileType decides which LiveData displayFiles observes and what CategoryLoader.load is
        // asked for.
        Log.d(TAG, "initVars: File Type: $fileType")

        // Get the shared preferences and retrieve the grid view state

        gridView = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false)


        // Set click listeners for various buttons in the toolbar and the fabs
        tbCategorized.setOnMenuItemClickListener(this)
        fabInternalStorage.setOnClickListener(this)
        fabSdCard.setOnClickListener(this)
        fabClose.setOnClickListener(this)

        // Display the list of files
        displayFiles()

        // Set the position listener for the adapter
        adapter.listener = this

        // This read defaults to true, whereas videoFolder above defaults to false, so when
        // "VIDEO_FOLDER" has never been written this video branch runs while videoFolder stays
        // false. The else branch runs only when the key is stored as false.
        if (fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("VIDEO_FOLDER", true)){
            Log.d("CommonTag", "Message: if FolderVideos true----->" + " ..")
            // Initialize variables
            val folderList = ArrayList<FolderInfo>()
            val folderPathList = ArrayList<String>()
            var folderObj: FolderInfo? = null

            // Queries every video in external storage with no filter and no sort order, reading
            // path, display name, bucket name and bucket id.
            val selection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, // used to get folder name
                MediaStore.Video.Media.BUCKET_ID // Helpful for grouping videos
            )
            // A null cursor or an empty result makes the first read inside the try throw; the
            // exception is caught, folderList stays empty and the folder strip is hidden.
            val cursor: Cursor? =
                activity.getContentResolver().query(selection, projection, null, null, null)
            try {
                cursor!!.moveToFirst()
                do {
                    folderObj = FolderInfo()
                    // These use the Images column constants, which resolve to the same column
                    // names as the Video constants in the projection.
                    val folderName =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val pathFolder =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    val path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))!!

                    // The folder key is the path prefix up to the first "<bucket>/" plus that
                    // segment. Example: "/storage/emulated/0/Movies/Trip/v.mp4" with bucket "Trip"
                    // gives "/storage/emulated/0/Movies/Trip/". If the bucket name is not found in
                    // the path, indexOf returns -1, substring throws, and the catch ends the whole
                    // scan at that row.
                    val folderPath: String = path.substring(0, path.indexOf("$pathFolder/"))
                    val completePath = "$folderPath$pathFolder/"

                    // The first video seen in a folder creates its FolderInfo. Later videos update
                    // every folder whose path contains the key, so each folder ends up with the
                    // data path of the last matching row.
                    if (!folderPathList.contains(completePath)) {
                        folderPathList.add(completePath)
                        folderObj.setPath(completePath)
                        folderObj.setName(pathFolder)
                        folderObj.setDataPath(path)
                        folderObj.update()
                        folderList.add(folderObj)
                    } else {
                        for (i in folderList.indices) {
                            if (folderList[i].getPath().contains(completePath)) {
                                folderList[i].setDataPath(path)
                                folderList[i].update()
                            }
                        }

                    }
                } while (cursor.moveToNext())
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // rvFolders is made visible only when folders were found. Otherwise it keeps the
            // GONE state set by displayFiles.
            if (folderList.isEmpty()) {
                // The strip stays hidden when the query produced no folders.
                binding.fileRecyclerView.visibility = View.GONE
            } else {
                binding.fileRecyclerView.visibility = View.VISIBLE
                // The callback ignores its first argument and uses only the path the adapter
                // passes back. It sets "clickFolderVideo" to true and opens VideoPlayer with that
                // path in the "filePath" extra.
                val adapter: FileAdapter = FileAdapter(folderList, activity, FolderClickCallback { _, path -> val file = File(path)
                    Log.d("CommonTag", "Message: " + file.name + "------> else---->> ..")

                    fileList = ArrayList<File>()
                    val sharedPreferences: SharedPreferences =
                        fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    editor.putBoolean("clickFolderVideo", true)
                    editor.apply()

                    val intent = Intent(context, VideoPlayer::class.java)
                    intent.putExtra("filePath", file.path) // Pass the file path as an argument
                    startActivity(intent)
                }, 1)
                (binding.fileRecyclerView as RecyclerView).layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                (binding.fileRecyclerView as RecyclerView).setAdapter(adapter)
            }


        } else {
            // Image branch: folders are grouped from every image in external storage and shown in
            // the same horizontal strip.
            Log.d(TAG, "horizentalRecyclerView: ")
            //  GETTING FOLDER OF THE IMAGES
            val folderList = ArrayList<FolderInfo>()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // used to get folder name
                MediaStore.Images.Media.BUCKET_ID
            )
            val cursor: Cursor? =
                activity.getContentResolver().query(uri, projection, null, null, null)
            try {
                // With a null cursor moveToFirst is skipped and cursor!! below throws, which the
                // catch absorbs, leaving folderList empty.
                if (cursor != null) {
                    cursor.moveToFirst()
                }
                do {
                    val folderObj = FolderInfo()
                    val folderName =
                        cursor!!.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                    val pathFolder =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    val path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))

                    // The key is the image's folder: ".../DCIM/Camera/a.jpg" gives ".../DCIM/Camera/".
                    // Folders are then matched by exact equality of this string.
                    val completePath = path.substring(0, path.lastIndexOf("/") + 1)

                    // Unlike the video branch, a repeat folder only gets update() and keeps the
                    // data path of the first image seen in it.
                    val folderExists = folderList.find { it.path == completePath  }
                    if (folderExists==null) {
                        folderObj.path=(completePath)
                        folderObj.name=(pathFolder)
                        folderObj.setDataPath(path)
                        folderObj.update()
                        folderList.add(folderObj)
                    } else {
                        folderExists.update()
                    }
                    val sizeFolder =File(completePath)
                    val folderSize =  getFolderSize(sizeFolder)
                    Log.d("folderSize", "sizeFolder: ${folderSize/(1024 * 1024)}" + "folderName${sizeFolder}")


                   } while (cursor.moveToNext())
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The strip stays hidden when no image folders were found.
            if (folderList.isEmpty()) {
                binding.fileRecyclerView.visibility = View.GONE
            } else {
                binding.fileRecyclerView.visibility = View.VISIBLE
                Log.d("CommonTag", "Message: FolderVideos Else----->" + " ..")
                // Tapping a folder passes its path and name in a Bundle to folderImagesFragment.
                // This branch runs only when "VIDEO_FOLDER" is stored as false, so videoFolder is
                // false here and "clickFolderVideo" is stored as true.
                val adapter: FileAdapter = FileAdapter(folderList, activity, FolderClickCallback { _, path -> val file = File(path)
                    Log.d("CommonTag", "Message: " + file.name + "------> else---->> ..")

                    fileList = ArrayList<File>()
                    val data = Bundle()
                    data.putString("folderPath", file.path)
                    data.putString("folderName", file.name)
                    val sharedPreferences: SharedPreferences =
                        fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    editor.putBoolean("clickFolderVideo", !videoFolder)
                    editor.apply()
                    val fragment=findNavController()
                    fragment.navigate(R.id.folderImagesFragment,data)
                }, 1)
                (binding.fileRecyclerView as RecyclerView).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                (binding.fileRecyclerView as RecyclerView).setAdapter(adapter)
            }
        }

        // Add a click listener to the folders layout
        binding.emptyLayoutPlaceholder.setOnClickListener (this)
    }




    /**
     * The navigate button is enabled for any position other than 0: position 0 disables it and
     * position 3 enables it.
     */
    override fun onPositionChanged(position: Int) {
        val isEnable = position != 0
        binding.fabNavigate.isEnabled = isEnable
    }


    /**
     * A tap enters selection: the selection layout is shown and selectMultiple rebuilds the list
     * with this file marked. Any exception from selectMultiple is caught and dropped, and the
     * selection layout stays visible.
     */
    override fun onFileClick(file: File?, position: Int) {
        Log.d("CommonTag", "Message: CategorizedFragment onFileLongClicked--3-->File: $file, Position: $position")
        binding.layoutSelection.visibility = View.VISIBLE
        try {
            selectMultiple(file, position)
        }catch (ex:Exception){

        }
    }

    /**
     * A long press first clears every mode and copied or moved list in the shared view model and
     * hides the three floating buttons, then opens the file according to its extension.
     */
    override fun onFileLongClick(file: File?, position: Int) {
        // Initialize selection mode to false
        viewModel.setSelectionMode(false)
        viewModel.setAllSelected(false)
        viewModel.setCopyMode(false)
        viewModel.setMoveMode(false)
        viewModel.setDeleteMode(false)
        viewModel.setRenameMode(false)
        viewModel.setCopiedFiles(null)
        viewModel.setMovedFiles(null)

        run{
            fabInternalStorage.visibility = View.GONE
            fabSdCard.visibility = View.GONE
            fabClose.visibility = View.GONE

        }

        // Check if the selected file is a PDF
        if (file!!.name.lowercase(Locale.ROOT).endsWith(".pdf")) {
            val args = PdfFragmentArgs2((file  ), (file.name) )
            findNavController().navigate(args)
        } else {
            try {
                val name = file.name.lowercase(Locale.ROOT)
                if (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(
                        ".tiff"
                    )
                ) {
                    // The whole category list is handed to FileDeletionHelper, and the image
                    // screen receives it as a single string made by files.toString().
                    FileDeletionHelper.setFiles(files);
                    Log.d("onFileClick", "onFileClick: File Path: $files")

                    val args = ImagesDisplayFragmentArgs(file,  files.toString())
                    findNavController().navigate(args)

                } else if (name.endsWith(".mp4") || name.endsWith(".mkv") || name.endsWith(".avi")) {
                    // Videos go to VideoPlayer with the absolute path in the "filePath" extra, the
                    // same key the folder strip uses.
                    val intent = Intent(fragmentContext, VideoPlayer::class.java)
                    intent.putExtra("filePath", file.absolutePath) // Pass the file path as an argument
                    startActivity(intent)
            } else if (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".txt")) {
                FileOpener.open(fragmentContext, file)
            } else if (name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".aac") || name.endsWith(".m4a") || name.endsWith(
                    ".ogg"
                )
            ) {
                // Start playing the selected audio file
                viewModel.setSelectedPosition(position)
                val aud = AudioPlayerFragmenet.mediaPlayer
                // Any playback already in progress on the shared player is stopped and reset
                // before the new track starts.
                val mediaPlayer = MediaPlayerProvider.getMediaPlayer()
                if (mediaPlayer .isPlaying()) {
                    mediaPlayer.stop()
                    mediaPlayer.reset()
                }
                // Playback and the track name come from files[position], not from file, so
                // position must index files; an out-of-range position throws and is caught below.
                val filePath =
                    files.get(position).path
                viewModel.getAudioPlayer().play(filePath)

                FileDeletionHelper.setSelectedFiles(files)

                val name = files[position].name
                val args = AudioPlayerActionArgs(name,file ,position )
                Log.d("TAGonFileClick", "onFileClickListner list: $files, position: $position")

                findNavController().navigate(args)

                Log.d("TAGonFileClick", "position: $position")
                Log.d("TAGonFileClick", "size: ${files.size}")
            }

            } catch (ex: Exception) {
                // Failures while opening or navigating are caught and printed, so a bad file
                // leaves the screen as it is.
                ex.printStackTrace()
            }
        }

    }
    /**
     * Sets up the category list: fixed size and no item animator, 2 columns when gridView is true
     * and 1 otherwise, and a FileListAdapter over the shared files list.
     */
    fun displayFiles() {
        rvCategorized.setHasFixedSize(true)
        rvCategorized.itemAnimator = null
        layoutManager = if (gridView) {
            GridLayoutManager(fragmentContext, 2)
        } else {
            GridLayoutManager(fragmentContext, 1)
        }
        rvCategorized.layoutManager=layoutManager

        val list: ArrayList<File> = files
        Log.d("CommonTag", "Message: CategorizedFragment onFileLongClicked--displayFiles-->Files: ${list.size}")

        adapter = FileListAdapter(fragmentContext, list)
        rvCategorized.setAdapter(adapter)


    // The folder strip is hidden here. onViewCreated later shows it again only when folders
    // were found.
    binding.emptyLayoutPlaceholder.visibility = View.GONE
    // files is cleared after the adapter is attached, so the list starts empty until an observer
    // fills it.
    binding.fileRecyclerView.visibility = View.GONE
    files.clear()

        // Six categories read the shared generalFiles LiveData and differ only in the integer code
        // given to FileListContinuation, while Movies, Downloads and Screenshots each have their
        // own LiveData. Any other fileType registers no observer, so nothing fills the list even
        // though the loader below still runs.
        when (fileType) {
            "Images" -> {
                viewModel.generalFiles.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 0).c(it)
                }
            }
            "Movies" -> {
                viewModel.movies.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 8).c(it)
                }
            }
            "Videos" -> {
                viewModel.generalFiles.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 2).c(it)
                }
            }
            "Archives" -> {
                viewModel.generalFiles.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 6).c(it)
                }
            }
            "Documents" -> {
                viewModel.generalFiles.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 1).c(it)
                }
            }
            "Downloads" -> {
                viewModel.downloads.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 4).c(it)
                }
            }
            "Music" -> {
                viewModel.generalFiles.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 3).c(it)
                }
            }
            "Applications" -> {
                viewModel.generalFiles.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 5).c(it)
                }
            }
            "Screenshots" -> {
                viewModel.screenshots.observe(viewLifecycleOwner) {
                    FileListContinuation(this, 7).c(it)
                }
            }
        }
        // Loading starts only after the observer is attached, so emitted results reach it. The
        // load receives the view's lifecycle scope, which ties it to this view's lifetime.
        CategoryLoader.load(viewLifecycleOwner.lifecycleScope, viewModel, fileType)

    }

    /**
     * pictureList is set to a new empty list before it is checked, so the isEmpty branch below is
     * taken on every call.
     */
    fun loadFolderPictures(pictureFolderPath: String) {
        pictureList = ArrayList()
        val manager = GridLayoutManager(activity, 1)
        // Switches to a single-column manager on the same RecyclerView that rvCategorized refers
        // to.
        binding.rvCategorized.setLayoutManager(manager)

        if (pictureList!!.isEmpty()) {
            if (videoFolder){
                //FolderVideos
                viewModel.pictureFolders.observe(viewLifecycleOwner) {
                    files.clear()
                    files.addAll(it as ArrayList<File>)
                    adapter.notifyDataSetChanged()
                }

            }else{
                //SDCard
                var imageList = ArrayList<ImageInfo>()
                // Matches images whose path contains pictureFolderPath anywhere, using LIKE
                // '%path%'. Example: "/DCIM/Camera" also matches "/DCIM/Camera2/x.jpg".
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection =
                    arrayOf<String>(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE)
                val cursor = context!!.getContentResolver().query(
                    uri,  // Uri of the table to query
                    projection,  // Projection array

                    MediaStore.Images.Media.DATA + " like ? ",
                    arrayOf<String>("%$pictureFolderPath%"), null
                )

                try {
                    // A null cursor or an empty result throws here and is caught, leaving
                    // imageList empty.
                    cursor!!.moveToFirst()
                    do {
                        val image = ImageInfo()
                        image.name =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                        image.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        image.size =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                        imageList.add(image)
                    } while (cursor.moveToNext())
                    cursor.close()

                    // The rows are reversed before use: [a, b, c] becomes [c, b, a].
                    val reverseList = ArrayList<ImageInfo>()
                    var i = imageList.size - 1
                    while (i >= 0) {
                        reverseList.add(imageList[i])
                        i--
                    }
                    imageList = reverseList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pictureList = imageList
            }
            Log.d("CommonTag", "Message: AllPictureList: ${pictureList!!.size}")
            // Whatever files held is replaced by the pictureList paths; in the video branch that
            // list is empty, so files stays empty until a pictureFolders delivery refills it.
            files.clear();
            for (i in pictureList!!.indices) {
                val element = pictureList!![i]
                val path = element.path.toString()
                val file = File(path)


                files.add(file);
            }
            Log.d("CommonTag", "Message: AllFilesList: ${files.size}")
            // This observer is registered on every call; in the video branch it sits next to the
            // one above, so each pictureFolders delivery runs both, and each clears and refills
            // files.
            viewModel.pictureFolders.observe(viewLifecycleOwner) {
                files.clear()
                files.addAll(it as ArrayList<File>)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles three kinds of item: display settings, the list/grid toggle, and five sort orders
     * applied to files. Returns false for any other id so the click counts as not handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        FileUtil.log("item: ${item.itemId}")
        val list: ArrayList<File>
        val id = item.itemId
        if (id == R.id.action_display_setting) {
            findNavController().navigate(R.id.action_displaySettingsFragment, null, null)
        } else if (id == R.id.action_mode_list) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val isNightMode = prefs.getBoolean("night", false)
            val iconResource: Int
            val spanCount: Int
            // The choice is made from the current gridView: in list mode the next state is grid,
            // with 2 columns and a grid icon; in grid mode it is list, with 1 column and a list
            // icon. The night flag only picks the icon variant.
            if (isNightMode) {
                if (!gridView) {
                    iconResource = R.drawable.ic_grid_night
                    spanCount = 2
                } else {
                    iconResource = R.drawable.ic_list_night
                    spanCount = 1
                }
            } else {
                if (!gridView) {
                    iconResource = R.drawable.ic_grid
                    spanCount = 2
                } else {
                    iconResource = R.drawable.ic_list
                    spanCount = 1
                }
            }
            item.setIcon(ContextCompat.getDrawable(fragmentContext, iconResource))

            layoutManager = GridLayoutManager(fragmentContext, spanCount)


            // The flipped value is saved, and gridView is read back from "myPrefs" below instead
            // of being flipped in memory, so the toggle takes effect only if
            // PreferencesHelper.saveBoolean writes to that same file.
            app.store.PreferencesHelper.saveBoolean(fragmentContext, "gridView", !gridView)
            // The first visible position is taken from the old manager before it is replaced, and
            // the new manager scrolls there, so the same item stays on screen after the column
            // change. Every manager installed here is a GridLayoutManager, so the cast holds.
            val firstvisibleitem=(rvCategorized.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            layoutManager.scrollToPosition(firstvisibleitem)


            // Log the click event
           val tag =if (gridView){
                val TAGgridItems=item.itemId
                FileUtil.log("TAGgridItems: $TAGgridItems")
                val itemPositionif=firstvisibleitem
               "itemPositionif: $itemPositionif"
            }else{
                val itemPosition=firstvisibleitem
                "itemPositionElse ---> : $itemPosition"
            }

            FileUtil.log(tag)
            gridView = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getBoolean("gridView", false)
            // The new manager is installed only after gridView has been refreshed.
            rvCategorized.setLayoutManager(layoutManager);

        } else { list = files;
            // Sorting rearranges the shared files list in place and then refreshes
            // FileListAdapter, which holds that same list.
            when (id) {
                R.id.action_sort_name_ascending -> {
                    FileListLoader.sortFiles("sortByNameAscending", list)
                    adapter.notifyDataSetChanged()
                }
                R.id.action_sort_name_descending -> {
                    FileListLoader.sortFiles("sortByNameDescending", list)
                    adapter.notifyDataSetChanged()
                }
                R.id.action_sort_date_ascending -> {
                    FileListLoader.sortFiles("sortByDateAscending", list)
                    adapter.notifyDataSetChanged()
                }
                R.id.action_sort_date_descending -> {
                    FileListLoader.sortFiles("sortByDateDescending", list)
                    adapter.notifyDataSetChanged()
                }
                R.id.action_sort_size -> {
                    FileListLoader.sortFiles("sortBySize", list)
                    adapter.notifyDataSetChanged()
                }
                else -> return false
            }

        }
        return true
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so this cast works with every manager this
     * fragment installs.
     */
    fun selectMultiple(file: File?, position: Int) {
        Log.d("CategorizedFragmentTag", "selectMultiple: Position: $position, file: $file")
        val itemPosition = (rvCategorized.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // The whole files list is pushed as the view model's selected files, which triggers the
        // selectedFiles observer set up in onViewCreated.
        viewModel.setSelectedFiles(files);
        selectedFiles.add(file);
        displayedFiles.clear()
        // Only entries equal to file, compared by path through File.equals, are marked selected.
        // Example: files [a, b, c] with b tapped gives [(a,false), (b,true), (c,false)]. Earlier
        // selections are not carried into the new list.
        files.mapTo(displayedFiles) { FileItem(it, it == file) }
        Log.d("CommonTag", "Message: CategorizedFragment onFileLongClicked--3/selectMultiple -->Files: ${files.size}")

        // The rebuilt list is scrolled to the tapped position, and initSelectionMode runs
        // afterwards.
        setupRecyclerView(position);
        initSelectionMode(file);

    }

    /**
     * Replaces the category adapter with a FileItemListAdapter over displayedFiles and a fresh 1-
     * or 2-column manager. The fragment is set as the listener, so further taps come back to
     * onFileClick.
     */
    fun setupRecyclerView(scrollPosition:Int) {
        rvCategorized.setHasFixedSize(true)
        layoutManager = if (gridView) {
            GridLayoutManager(fragmentContext, 2)
        } else {
            GridLayoutManager(fragmentContext, 1)
        }
        val list = displayedFiles
        Log.d(TAG, "setupRecyclerView: List: $list")
        rvCategorized.layoutManager=layoutManager
        adapterItemFiles = FileItemListAdapter(fragmentContext, list)
        rvCategorized.setAdapter(adapterItemFiles)
       adapterItemFiles.listener = this
        rvCategorized.scrollToPosition(scrollPosition)
        adapterItemFiles.notifyDataSetChanged()
    }

    /**
     * The provider returns the same activity-scoped FileViewModel as in onViewCreated. Each call
     * attaches another fileSelection observer to the view lifecycle, so repeated selections add
     * more logging observers.
     */
    fun initSelectionMode(file: File?) {
        // Get a reference to the FileViewModel for the Activity that contains this Fragment
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(FileViewModel::class.java)

        // Observe the file selection in the view model
        viewModel.fileSelection.observe(viewLifecycleOwner) { selection ->
            Log.d(TAG, "initSelectionMode: file: $file, selection: $selection")
        }

        // Get a reference to the shared preferences and retrieve the grid view state

        gridView = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .getBoolean("gridView", false)
    }

    /**
     * When an interstitial is held it is shown on the activity and then given an AdLoadCallback
     * built around CategorizedFileListener; when none is held, only a log line is written.
     */
    fun loadAd(){
        val adLoadCondition = CategorizedFileListener(this)
        val interstitialAd = AdHolder.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.show(activity)
            AdHolder.interstitialAd?.setFullScreenContentCallback(AdLoadCallback(adLoadCondition, activity))
        } else {
            Log.d("_AdManagerForMedia", "Ad Is null")
        }
    }

    /**
     * Every click first clears all view model modes and copied or moved lists and hides the three
     * floating buttons. fabClose navigates up, fabInternalStorage shows an interstitial and
     * navigates to the fragment manager destination, and fabSdCard navigates to the path chooser.
     * Clicks on other views, such as the empty placeholder, stop after the reset.
     */
    override  fun onClick(view: View?) {
        viewModel.setSelectionMode(false)
        viewModel.setAllSelected(false)
        viewModel.setCopyMode(false)
        viewModel.setMoveMode(false)
        viewModel.setDeleteMode(false)
        viewModel.setRenameMode(false)
        viewModel.setCopiedFiles(null)
        viewModel.setMovedFiles(null)
        fabInternalStorage.visibility = View.GONE
        fabSdCard.visibility = View.GONE
        fabClose.visibility = View.GONE
        if (view == fabClose) {
            findNavController().navigateUp()
        } else {
            // Define the actions for the fabs when they are clicked.
            if (view == fabInternalStorage) {
                InterstitialHelper.showInterstitial()
                findNavController().navigate(R.id.action_fragmentManager_self, null, null)
            } else if (view == fabSdCard) {
                val args: MutableMap<String, String> = HashMap()

                findNavController().navigate(R.id.action_categorizedFragment_to_choosePathFragment, null, null)

            } else if (view == fabClose) {
                fabInternalStorage.visibility = View.GONE
                fabSdCard.visibility = View.GONE
                fabClose.visibility = View.GONE
            }

        }
    }





}
