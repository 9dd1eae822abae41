/*
 * Shows the file browser's home screen when the app holds broad storage access, and otherwise
 * hides it behind a shimmer placeholder and a prompt that leads to the system permission page.
 * Setup runs from both onViewCreated and onResume in a fixed order: resolve the shared
 * FileViewModel, bind views, fill the storage gauge, build the recycler strips, attach click
 * handlers, then query MediaStore for recent images and videos. Category tiles all go through one
 * onClick. It counts taps, may show a media ad, logs an analytics event, writes preference flags
 * and navigates. Loaders in app.fileops receive this fragment, and lists come back through
 * FileViewModel LiveData that setupStorageInfo observes.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import app.files.FileAdapter
import app.files.SpacingItemDecoration
import app.files.VideoListAdapter
import admanager.AdManagerForMedia
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.Formatter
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.StorageCache
import com.airbnb.lottie.LottieAnimationView
import com.velvatra.fileexplorer.filebrowser.R
import com.velvatra.fileexplorer.filebrowser.activity.WaveProgressBar
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentHomeBinding
import app.fileops.CleanAnimationListener
import app.fileops.HomeListCallback
import app.fileops.HomeToCategorizedDirections
import app.fileops.cleanCache
import app.fileops.loadHomeData
import app.fileops.loadHomeImages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mediaad.MediaAdViewModel
import model.ImageItem
import storage.updateExternalStorageState
import util.AppUtils
import viewmodel.FileListViewModel
import viewmodel.FileViewModel
import kotlin.math.absoluteValue
import listeners.ItemListener
import java.io.File

/**
 * Acts as its own toolbar menu listener and click listener, so every tile, the clean icon and the
 * wave gauge's neighbours share the single onClick dispatch below, which tells sources apart by
 * comparing the clicked view with the stored fields.
 */
class HomeFragment : Fragment(), Toolbar.OnMenuItemClickListener, View.OnClickListener {

    private val TAG = "HomeFragmentTag"
    @JvmField val recentImages = ArrayList<File>()
    @JvmField val recentVideos = ArrayList<File>()

    /**
     * Scoped to this fragment rather than the activity, so the tap counter used for ad pacing
     * lives in this fragment's ViewModel store.
     */
    private val adViewModel: FileListViewModel by viewModels()
    /**
     * Below API 30, onResume treats access as granted only when both of these runtime permissions
     * are held.
     */
    @JvmField val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the grant state is checked again in onResume.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
    }

    private lateinit var llImages: LinearLayout
    private lateinit var llDocuments: LinearLayout
    private lateinit var llVideos: LinearLayout
    private lateinit var llMusic: LinearLayout
    private lateinit var llDownloads: LinearLayout
    private lateinit var llApplications: LinearLayout
    private lateinit var llArchives: LinearLayout
    private lateinit var llOthers: LinearLayout

    private lateinit var mWave: WaveProgressBar

    private lateinit var llScreenshots: LinearLayout
    lateinit var rvScreenshots: RecyclerView
    lateinit var pbScreenshots: ProgressBar
    lateinit var tvScreenshots: TextView

    private lateinit var llMovies: LinearLayout
    lateinit var rvMovies: RecyclerView
    lateinit var pbMovies: ProgressBar
    lateinit var tvMovies: TextView
    /**
     * False until the first onResume computes it, so on a fresh instance onViewCreated, which runs
     * earlier, has only the stored IS_ALL_FILE_ACCESS flag to go on.
     */
    var hasAllFileAccess: Boolean = false

    lateinit var fragmentContext: Context
    internal lateinit var activity: Activity
    /**
     * Captures the context before any view exists. activity is only assigned when the host is an
     * Activity, and every later use of activity (preferences, dialogs, ViewModel scope, toolbar
     * lookup) assumes that it was.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        if (context is Activity) {
            this.activity = context
        }

    }

    /**
     * Created in setupRecyclerViews and given this fragment as callback in setupListeners, so that
     * order must hold or setupListeners reads an uninitialized property.
     */
    lateinit var adapterScreenshot: FileAdapter
    lateinit var adapterMovies: FileAdapter

    /**
     * Activity-scoped, so other screens of the same activity see the same instance;
     * checkRemovableStorage and initViewModel both assign it, and setupStorageInfo observes its
     * LiveData.
     */
    lateinit var viewModel: FileViewModel

    private lateinit var adViewModelMedia: MediaAdViewModel

    private lateinit var binding: FragmentHomeBinding
    private lateinit var tbHome: Toolbar
    private lateinit var ivClean: ImageView
    private lateinit var tvTotalStorage: TextView
    private lateinit var tvRemainingStorage: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater instead of the passed inflater, and
        // without attaching to container; every setup method below reads views through this
        // binding.
        binding = FragmentHomeBinding.inflate(layoutInflater)

        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Adjusts items already in the menu rather than inflating any. The search item is used without
     * a null check, so the menu must contain it, while the settings, sort and more items are
     * simply skipped when absent.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.action_settings)?.isVisible = false

        menu.findItem(R.id.action_search).also {
            // The light search icon is used when the "night" preference is true, otherwise the
            // default icon.
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activity)
            it.setIcon(
                if (preferences.getBoolean("night", false))
                    R.drawable.ic_action_search_light
                else
                    R.drawable.ic_action_search
            )
        }
        menu.findItem(R.id.action_sort)?.isVisible = false
        menu.findItem(R.id.action_more)?.isVisible = false
    }

    override fun onResume() {
        super.onResume()

        // API 30 and up asks whether the app is the external storage manager; older devices need
        // every permission in storagePermissions. For example, on API 29 with only READ granted,
        // all() returns false and the prompt is shown.
        hasAllFileAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            storagePermissions.all {
                ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
        // In this class the flag is only ever written as true, here, whenever access is held at
        // resume.
        if (hasAllFileAccess) {
            activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_ALL_FILE_ACCESS", true).apply()
        }



        // apply() updates the in-memory preferences at once, so the stored flag is already true
        // whenever access is held, and this branch runs exactly when hasAllFileAccess is true.
        if (hasAllFileAccess && activity.getSharedPreferences(
                "myPrefs",
                Context.MODE_PRIVATE
            ).getBoolean("IS_ALL_FILE_ACCESS", false)
        ) {
            // Swaps the shimmer placeholder for the main content before setup fills it.
            binding.adsHomeCustomViewLayout.stopShimmer()

            binding.adsHomeCustomViewLayout.setVisibility(View.GONE)
            binding.lvMain.setVisibility(View.VISIBLE)


            // Order matters: checkRemovableStorage assigns viewModel, initViews binds the fields
            // later steps use, initViewModel clears the model before setupStorageInfo observes it,
            // and setupRecyclerViews creates the adapters that setupListeners wires. onViewCreated
            // may already have run this sequence on the same view, so the decoration and observer
            // guards further down keep a second run from doubling spacing or deliveries.
            checkRemovableStorage()

            initViews()
            initViewModel()
            setupStorageInfo()
            setupRecyclerViews()
            setupListeners()

            loadRecentImages()
            loadRecentVideos()

            // Refills the shared cache when either list is empty; for example, with cached videos
            // but no cached images the whole home load still runs on the IO dispatcher.
            if (StorageCache.videos.isEmpty() || StorageCache.images.isEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    loadHomeData(this@HomeFragment)
                }
            }


        } else {
            // Without access the content stays hidden, and a new prompt is built and shown on each
            // such resume.
            binding.adsHomeCustomViewLayout.startShimmer()

            binding.adsHomeCustomViewLayout.setVisibility(View.VISIBLE)
            binding.lvMain.setVisibility(View.GONE)

            val builder = MaterialAlertDialogBuilder(activity)
            val inflater = activity.layoutInflater

            val dialogView = inflater.inflate(R.layout.alert_all_files_access_permission, null)

            val btnCancel =
                dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
            val btnConfirm =
                dialogView.findViewById<MaterialButton>(R.id.btn_confirm)

            val mbGrant =
                dialogView.findViewById<CardView>(R.id.mb_grant)
            val mbGrant1 =
                dialogView.findViewById<CardView>(R.id.mb_grant1)
            val ivPermission =
                dialogView.findViewById<LottieAnimationView>(R.id.ivPermission)

            // The cast requires the dialog layout's root view to be a ConstraintLayout.
            builder.setView(dialogView as ConstraintLayout)

            // The created dialog overrides this just below with setCancelable(false) and no
            // outside-touch cancel, so the prompt can only be left through its two buttons.
            builder.setCancelable(true)
            val alertDialog = builder.create()

            // Applies the DialogAnimation style to the dialog window, then clears the window
            // background so only the layout's own shapes show.
            if (alertDialog.getWindow() != null) {
                val wmlp = alertDialog.getWindow()!!.getAttributes()

                if (wmlp != null) {
                    wmlp.windowAnimations = R.style.DialogAnimation
                }

            }
            alertDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)


            // Closes the prompt and finishes the host activity without requesting access.
            btnConfirm.setOnClickListener {

                alertDialog.dismiss()
                requireActivity().finish()
            }
            // The cancel button closes the prompt and opens the system "all files access" page for
            // this package, or below API 30 requests the storage permissions. The check in
            // onResume runs again when the user returns from it.
            btnCancel.setOnClickListener {

                alertDialog.dismiss()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    permissionLauncher.launch(storagePermissions)
                    return@setOnClickListener
                }
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    "package:${fragmentContext.packageName}".toUri()
                )

                requireActivity().startActivity(intent)
            }
            // Set Lottie image folder
            ivPermission.setImageAssetsFolder("lottie/a80/images")

            // Set Lottie animation JSON
            ivPermission.setAnimation("lottie/a80/data.json")

            // Play animation
            ivPermission.playAnimation()

            // Shown only after both buttons and the animation are set up.
            alertDialog.show()
        }
    }

    /**
     * Runs before onResume, so on a fresh instance hasAllFileAccess is still false and only the
     * stored IS_ALL_FILE_ACCESS flag picks the branch. When the flag is stored, the full setup
     * runs here and again in onResume for the same view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity's ViewModel store, so it is shared with anything else scoped to
        // that activity and outlives this view.
        adViewModelMedia =
            ViewModelProvider(activity as ViewModelStoreOwner).get(MediaAdViewModel::class.java)
        if (!hasAllFileAccess && !activity.getSharedPreferences(
                "myPrefs",
                Context.MODE_PRIVATE
            ).getBoolean("IS_ALL_FILE_ACCESS", false)
        ) {

            // The content stays hidden here; onResume then shows the permission prompt.
            binding.adsHomeCustomViewLayout.startShimmer()

            binding.adsHomeCustomViewLayout.setVisibility(View.VISIBLE)
            binding.lvMain.setVisibility(View.GONE)

        } else {

            binding.adsHomeCustomViewLayout.stopShimmer()

            binding.adsHomeCustomViewLayout.setVisibility(View.GONE)
            binding.lvMain.setVisibility(View.VISIBLE)

            val mActivity = requireActivity()

            // Loads a media ad with the resume ad unit, bound to the view lifecycle and to the
            // activity-scoped adViewModelMedia.
            AdManagerForMedia.loadMediaAd(
                mActivity,
                context!!.getString(R.string.resume_ad_unit_id),
                viewLifecycleOwner,
                adViewModelMedia
            )

            // Same ordered setup as in onResume; see the ordering rules there.
            checkRemovableStorage()
            initViews()
            initViewModel()
            setupStorageInfo()
            setupRecyclerViews()
            setupListeners()
            loadRecentImages()
            loadRecentVideos()
            Log.d(TAG, "bannerAds: ")

            AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()

            val context = activity

            // When a native ad arrives it fills the template view and hides the shimmer card; if
            // none is delivered, the shimmer card stays visible.
            val templateView = binding.myTempleView
            val views = binding.shimmerCardView

            val message =
                context.resources.getString(R.string.google_ad_manager_id_i7_banner)

            val builder = AdLoader.Builder(context, message)

            builder.forNativeAd { nativeAd ->
                templateView.setNativeAd(nativeAd)
                views.setVisibility(View.GONE)
            }

            val adLoader = builder
                .build()

            adLoader.loadAd(
                AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build()
            )

            // Starts the home image load in the background on every creation of this view, unlike
            // loadHomeData, which onResume starts only when the cache is empty.
            CoroutineScope(Dispatchers.IO).launch {
                loadHomeImages(this@HomeFragment)
            }
        }

    }

    /**
     * Both strips scroll horizontally. One SpacingItemDecoration instance serves both lists and is
     * only added to a list that has no decoration yet, because this method runs from both
     * onViewCreated and onResume and each call would otherwise add another spacing layer. The
     * adapters are replaced on every call.
     */
    fun setupRecyclerViews() {
        Log.d(TAG, "displayFiles: ")
        rvScreenshots.setHasFixedSize(true)
        rvScreenshots.setLayoutManager(
            LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
        )

        val decorationP = SpacingItemDecoration()
        decorationP.spacing = 20
        if (rvScreenshots.itemDecorationCount == 0) {
            rvScreenshots.addItemDecoration(decorationP)
        }


        // setupListeners must run after this line, since it sets the callback on this new adapter.
        adapterScreenshot = FileAdapter(fragmentContext, recentImages)
        rvScreenshots.adapter = adapterScreenshot

        rvMovies.setHasFixedSize(true)
        rvMovies.setLayoutManager(
            LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
        )
        if (rvMovies.itemDecorationCount == 0) {
            rvMovies.addItemDecoration(decorationP)
        }
        adapterMovies = FileAdapter(fragmentContext, recentVideos)
        rvMovies.adapter = adapterMovies
    }

    /**
     * Only the search item is handled; any other id returns false so the menu event is left for
     * other handlers.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.action_search -> {
                // Search looks through the listing it is handed: from Home, everything under storage.
                CoroutineScope(Dispatchers.IO).launch { viewModel.setFiles(ArrayList(Environment.getExternalStorageDirectory().walk().drop(1).toList())) }
                // The walk runs on the IO dispatcher and navigation does not wait for it, while
                // walk() yields the storage root first, so drop(1) keeps just its descendants.
                findNavController()
                    .navigate(R.id.actionSearch)
                true
            }

            else -> false
        }
    }

    /**
     * Returns the shared FileViewModel to a blank state: clears selection and file info, marks all
     * six categories as not loaded and nulls both media lists, so loaders and observers start from
     * empty each time the home screen is set up.
     */
    fun initViewModel() {
        Log.d(TAG, "initVars: ")

        viewModel = ViewModelProvider(activity as ViewModelStoreOwner)[FileViewModel::class.java]

        viewModel.apply {
            setSelectedFiles(null)

            setFilesInfo(null)

            isImagesLoaded = false
            isVideosLoaded = false
            isAudiosLoaded = false
            isDocumentsLoaded = false
            isApksLoaded = false
            isArchivesLoaded = false

            setImagesData(null)
            setVideosData(null)
        }

    }

    /**
     * Binds view fields from the binding. The toolbar comes from the activity's layout, not this
     * fragment's, and the wave gauge is found through view!!, so this needs the fragment view to
     * exist, which holds in onViewCreated and onResume.
     */
    fun initViews() {
        Log.d(TAG, "initViews: ")
        tbHome = activity.findViewById<View>(R.id.toolbar) as Toolbar

        ivClean = binding.ivClean

        tvTotalStorage = binding.tvTotalStorage
        tvRemainingStorage = binding.tvRemainingStorage

        llImages = binding.llImages

        llDocuments = binding.llDocuments

        llVideos = binding.llVideos

        llMusic = binding.llMusic

        llDownloads = binding.llDownloads

        llApplications = binding.llApplications

        llArchives = binding.llArchives

        llOthers = binding.llOthers

        //Screenshots
        llScreenshots = binding.llScreenshots

        rvScreenshots = binding.rvScreenshots
        pbScreenshots = binding.pbScreenshots
        tvScreenshots = binding.tvScreenshots

        //Movies
        llMovies = binding.llMovies

        rvMovies = binding.rvMovies
        pbMovies = binding.pbMovies
        tvMovies = binding.tvMovies

        mWave = view!!.findViewById(R.id.wave_progress_bar)
    }

    /**
     * Dispatches by identity against the stored views. Category tiles follow one pattern: bump the
     * tap counter, possibly show an ad, log a Firebase event, write preferences, navigate, then
     * write VIDEO_FOLDER. VIDEO_FOLDER ends false for Images, Screenshots and Others and true for
     * the other seven tiles.
     */
    override fun onClick(v: View?) {

        if (v == ivClean) {
            // cleanCache runs on the Default dispatcher while the dialog is shown, and neither
            // waits for the other.
            CoroutineScope(Dispatchers.Default).launch { cleanCache(this@HomeFragment) }
            val dialogView =
                layoutInflater.inflate(R.layout.alert_clear_cache_layout, null, false)
            // This local ivClean is the Lottie view inside the dialog and shadows the field for
            // the rest of this branch.
            val ivClean =
                dialogView.findViewById<LottieAnimationView>(R.id.ivClean)
            val LL = dialogView as ConstraintLayout

            val builder = MaterialAlertDialogBuilder(activity)
            builder.setCancelable(false)
            // The dialog cannot be cancelled by the user, and this method never dismisses it
            // itself.
            val alertDialog = builder.setView(LL).create()

            alertDialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.show()

            // CleanAnimationListener receives the dialog and this fragment and is attached to the
            // dialog's animation.
            val animatorListener = CleanAnimationListener(alertDialog, this)

            ivClean.addAnimatorListener(animatorListener)


        } else if (v == llImages) {

            // Ad pacing: the counter rises on every tile tap, and an ad is tried when the count
            // mod 4 is 2, that is on counts 2, 6, 10 and so on, and only when online with ads
            // enabled. Screenshots and Movies taps also advance the counter without ever trying an
            // ad, which shifts where the next ad falls.
            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }


            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_images_key", "Opening Images Fragment")
            }
            firebaseAnalytics.logEvent("load_images_key", bundle)

            val editor = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()

            // IS_IMAGES is set true here and false by the Videos tile.
            editor.putBoolean("IS_IMAGES", true)
            editor.apply()

            // The map only ever holds fileType, so the bundle always ends up with fileType
            // "Images" and name "empty".
            val data = HashMap<String, Any>()
            data["fileType"] = "Images"
            // Navigation arguments fall back to their defaults when not given
            val args = Bundle()
            if (data.containsKey("fileType")) {
                args.putString("fileType", data["fileType"] as String)
            } else {
                args.putString("fileType", "empty")
            }
            if (data.containsKey("name")) {
                args.putString("name", data["name"] as String)
            } else {
                args.putString("name", "empty")
            }
            // Navigates by action id with the hand-built bundle, unlike the Documents tile and
            // those after it, which use the generated directions class.
            findNavController().navigate(R.id.actionCategorized, args, null)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", false)
                .apply()

        } else if (v == llScreenshots) {
            // Counts toward ad pacing but never tries an ad itself.
            adViewModel.increaseClickCount()

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle1 = Bundle().apply {
                putString("load_screenshots_key", "Opening Screenshots Fragment")
            }
            firebaseAnalytics.logEvent("load_screenshots_key", bundle1)
            val data = Bundle()
            findNavController()
                .navigate(R.id.actionScreenshots, data)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", false)
                .apply()

        } else if (v == llMovies) {
            adViewModel.increaseClickCount()

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_movies_key", "Opening Movies Fragment")
            }
            firebaseAnalytics.logEvent("load_movies_key", bundle)

            val data = Bundle()
            findNavController()
                .navigate(R.id.actionHomeMovies, data)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()

        } else if (v == llDocuments) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_documents_key", "Opening Document Fragment")
            }
            firebaseAnalytics.logEvent("load_documents_key", bundle)

            // Only fileType is set, here "Documents"; the Videos, Music, Downloads, Applications
            // and Archives tiles below differ only in that string, the analytics key and their
            // preference writes.
            val directions = HomeToCategorizedDirections()
            directions.setFileType("Documents")
            findNavController().navigate(directions)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()

        } else if (v == llVideos) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_videos_key", "Opening Videos Fragment")
            }
            firebaseAnalytics.logEvent("load_videos_key", bundle)

            val editor = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
            // Clears IS_IMAGES, which the Images tile sets to true.
            editor.putBoolean("IS_IMAGES", false)
            editor.apply()

            val directions = HomeToCategorizedDirections()
            directions.setFileType("Videos")
            findNavController().navigate(directions)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()

        } else if (v == llMusic) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_music_key", "Opening Music Fragment")
            }
            firebaseAnalytics.logEvent("load_music_key", bundle)

            val directions = HomeToCategorizedDirections()
            directions.setFileType("Music")
            findNavController().navigate(directions)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()

        } else if (v == llDownloads) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_download_key", "Opening Download Fragment")
            }
            firebaseAnalytics.logEvent("load_download_key", bundle)

            val directions = HomeToCategorizedDirections()
            directions.setFileType("Downloads")
            findNavController().navigate(directions)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()

        } else if (v == llApplications) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_apk_key", "Opening APK Fragment")
            }
            firebaseAnalytics.logEvent("load_apk_key", bundle)

            val directions = HomeToCategorizedDirections()
            directions.setFileType("Applications")
            findNavController().navigate(directions)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()


        } else if (v == llArchives) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_archives_key", "Opening Archives Fragment")
            }
            firebaseAnalytics.logEvent("load_archives_key", bundle)

            val directions = HomeToCategorizedDirections()
            directions.setFileType("Archives")
            findNavController().navigate(directions)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", true)
                .apply()


        } else if (v == llOthers) {

            adViewModel.increaseClickCount()

            if (adViewModel.clickCount() % 4 == 2) {
                if (AppUtils.isOnline(requireContext())) {
                    if (AppUtils.adsEnabled(requireContext())) {

                        showMediaAd()
                    }

                }
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle().apply {
                putString("load_others_key", "Opening Others Fragment")
            }
            firebaseAnalytics.logEvent("load_others_key", bundle)

            val editor = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
            // SIZE_OR_STORAGE is written, as false, only by this tile.
            editor.putBoolean("SIZE_OR_STORAGE", false)
            editor.apply()

            // The map is empty, so both fallbacks always apply: path becomes the literal string
            // "path" and addToSafeFiles becomes false.
            val data = HashMap<String, Any>()
            val args = Bundle()
            if (data.containsKey("path")) {
                args.putString("path", data["path"] as String)
            } else {
                args.putString("path", "path")
            }
            if (data.containsKey("addToSafeFiles")) {
                args.putBoolean("addToSafeFiles", data["addToSafeFiles"] as Boolean)
            } else {
                args.putBoolean("addToSafeFiles", false)
            }
            findNavController().navigate(R.id.actionOthers, args, null)

            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", false)
                .apply()

        }

    }

    /**
     * Also assigns viewModel itself, so it must run first in the setup sequence. Storage state is
     * updated before the flag is computed. none{...}.not() equals any{...}: one removable external
     * cache dir sets the flag true, and an empty array gives false.
     */
    fun checkRemovableStorage() {
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(FileViewModel::class.java)
        updateExternalStorageState(fragmentContext, viewModel)
        viewModel.hasRemovableStorage =
            fragmentContext.externalCacheDirs.none { Environment.isExternalStorageRemovable(it) }
                .not()
    }

    /**
     * Queries every image in MediaStore, newest modification first and with no limit, then fills
     * rvImages from each row's path and display name. The cursor is closed by use. A null cursor
     * or no rows leaves an empty list, yet the adapter is still set, so the strip is replaced with
     * an empty one. It runs on the caller's thread, which for onResume and onViewCreated is the
     * main thread.
     */
    private fun loadRecentImages() {
        val imageList = mutableListOf<ImageItem>()

        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

        val cursor: Cursor? = fragmentContext.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
        )

        cursor?.use {
            if (it.moveToFirst()) {
                val dataIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                val nameIndex = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)

                do {
                    val filePath = it.getString(dataIndex)
                    val fileName = it.getString(nameIndex)

                    imageList.add(
                        ImageItem().let {
                            it.path = filePath
                            it.name = fileName
                            it
                        }
                    )
                } while (it.moveToNext())
            }
        }
        Log.d(TAG, "recentsImages: ${imageList.size}")

        val linearLayoutManager =
            LinearLayoutManager(fragmentContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.layoutManager = linearLayoutManager

        val layoutSpaceListener = ItemListener { position: Int, _ ->
            if (imageList.isNotEmpty()) {

            }
        }
        // The final argument is 0 here and 1 in loadRecentVideos.
        val itemVideoListAdapter =
            VideoListAdapter(imageList, fragmentContext, layoutSpaceListener, 0)
        binding.rvImages.adapter = itemVideoListAdapter
    }

    /**
     * Works like loadRecentImages but reads videos into rvVideos and also reads the duration
     * column.
     */
    private fun loadRecentVideos() {
        val videoList = mutableListOf<ImageItem>()

        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION // Include the duration column
        )
        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"

        val cursor: Cursor? = fragmentContext.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
        )

        cursor?.use {
            if (it.moveToFirst()) {
                val dataIndex = it.getColumnIndex(MediaStore.Video.Media.DATA)
                val nameIndex = it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                val durationIndex = it.getColumnIndex(MediaStore.Video.Media.DURATION)

                do {
                    val filePath = it.getString(dataIndex)
                    val fileName = it.getString(nameIndex)
                    // Duration is read as text and parsed: "12500" gives 12500L, while null or
                    // non-numeric text gives 0L.
                    val duration = it.getString(durationIndex)?.toLongOrNull() ?: 0L

                    videoList.add(
                        ImageItem().let { item ->
                            item.path = filePath
                            item.name = fileName
                            item.duration = duration // Set the duration
                            item
                        }
                    )
                } while (it.moveToNext())
            }
        }
        Log.d(TAG, "recentsVideos: ${videoList.size}")

        val linearLayoutManager =
            LinearLayoutManager(fragmentContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVideos.layoutManager = linearLayoutManager

        val layoutSpaceListener = ItemListener { position: Int, _ ->
            if (videoList.isNotEmpty()) {

            }
        }
        val itemVideoListAdapter =
            VideoListAdapter(videoList, fragmentContext, layoutSpaceListener, 1)
        binding.rvVideos.adapter = itemVideoListAdapter
    }

    /**
     * Must follow initViews and setupRecyclerViews, since it uses the bound views and both
     * adapters. setOnClickListener replaces any earlier listener, so repeated setup does not stack
     * handlers.
     */
    fun setupListeners() {
        Log.d(TAG, "setupListeners: ")
        tbHome.setOnMenuItemClickListener(this)
        ivClean.setOnClickListener(this)

        llImages.setOnClickListener(this)

        llDocuments.setOnClickListener(this)

        llVideos.setOnClickListener(this)

        llMusic.setOnClickListener(this)

        llDownloads.setOnClickListener(this)

        llApplications.setOnClickListener(this)

        llArchives.setOnClickListener(this)

        llOthers.setOnClickListener(this)

        llScreenshots.setOnClickListener(this)

        llMovies.setOnClickListener(this)

        adapterScreenshot.callback = this
        adapterMovies.callback = this
    }

    /**
     * Shows the total and free bytes of the data partition and drives the wave gauge with the used
     * share. It also re-registers the LiveData observers, so viewModel must be assigned and the
     * view lifecycle must exist when it runs.
     */
    fun setupStorageInfo() {
        Log.d(TAG, "setupViews: ")
        val storageDirectory = Environment.getDataDirectory()
        val internalStorageSize = storageDirectory.totalSpace
        val availableSize = storageDirectory.freeSpace

        val formatTotalStorage = Formatter.formatFileSize(fragmentContext, internalStorageSize)
        val formatInternalStorage = Formatter.formatFileSize(fragmentContext, availableSize)

        tvTotalStorage.text = formatTotalStorage
        tvRemainingStorage.text = formatInternalStorage

        // This is the free share, not the used share. For example, 32 GB free of 128 GB gives 32 *
        // 100 / 128 = 25. A data partition with a total size of 0 counts as all free.
        val usedPercent = if (internalStorageSize == 0L) 100 else (availableSize * 100 / internalStorageSize).toInt()

        // Turns the free share into the used share: with 25 percent free, k = 100 - 25 = 75.
        var k = 100 - usedPercent.absoluteValue

        // Tapping the gauge clears VIDEO_FOLDER and opens the details screen with openFragment set
        // to false.
        mWave.setOnClickListener {
            fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("VIDEO_FOLDER", false)
                .apply()

            val b = Bundle()
            b.putBoolean("openFragment", false)
            findNavController().navigate(R.id.actionDetails, b)
        }

        // The gauge value is posted to the main looper and applied 100 ms later rather than at
        // once.
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({

            mWave.setProgress(k)
        }, 100)

        // onViewCreated and onResume both set up the view: one observer per view, or a strip fills twice.
        viewModel.imagesData.removeObservers(viewLifecycleOwner)
        viewModel.videosData.removeObservers(viewLifecycleOwner)
        // Each emission is handed to a new HomeListCallback, with 0 for the images list and 1 for
        // the videos list.
        viewModel.imagesData.observe(viewLifecycleOwner) {
            HomeListCallback(this, 0).c(it)
        }
        viewModel.videosData.observe(viewLifecycleOwner) {
            HomeListCallback(this, 1).c(it)
        }
    }

    /**
     * Called from onClick when the pacing rule and the online and ads checks pass; it shows the
     * media ad over the host activity.
     */
    fun showMediaAd() {

        AdManagerForMedia.showMediaAd(activity) {
        }
    }


}
