/*
 * Shows the device's images as a horizontal strip of folders above a recycler of all images, laid
 * out as a two-column grid or a one-column list according to the stored "gridView" preference.
 * onViewCreated takes three view models from the host activity, starts the loads, and routes the
 * image, folder and sorted-image results to ImagesResultHandler observers. submitImages is where a
 * list becomes the images adapter, so the menu actions that touch that adapter first check it is
 * initialized. The toolbar menu either reorders the adapter's current list or flips the grid
 * preference while keeping the first visible item in view. A three-view paste bar either navigates
 * or clears the view model's pending copy and move state, and onDestroyView resets the values the
 * activity-scoped view models hold for this screen.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Context
import app.files.FolderListAdapter
import app.files.SelectablePictureAdapter
import ads.AdDismissCallback
import admanager.AdManagerForMedia
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import comparators.ImageComparator
import databinding.FragmentImagesBinding
import app.feedback.FeedBackBinding
import folders.FolderSelectionCallback
import app.deletion.FragmentArgumentsProvider
import app.deletion.ImagesClickHandler
import app.deletion.loadImagesForView
import app.deletion.ImagesResultHandler
import app.deletion.NoOpClickListener
import listeners.DismissListener
import app.fileops.CategorizedFragmentArgs
import observers.ObserverWrapper
import selection.ImageSelectionViewModel
import app.store.ImageItem
import app.store.ImageListHolder
import app.files2.FileOperations
import viewmodel.FileListViewModel
import viewmodel.FileViewModel
import kotlinx.coroutines.launch

/**
 * Receives menu clicks from the activity's toolbar, registered in onViewCreated, and view clicks
 * from the three paste-bar views.
 */
class ImagesFragment : r0.t(), Toolbar.OnMenuItemClickListener, View.OnClickListener{
    /**
     * Starts true but is overwritten from the "gridView" preference (default false) in
     * onViewCreated; submitImages reads it to choose 2 spans for true or 1 span for false.
     */
    @JvmField var gridView: Boolean = true
    /**
     * Set in onAttach only when the context is an Activity; reading it before that, or after an
     * attach with a non-Activity context, throws UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: android.app.Activity
    /**
     * Scoped to the host activity in onViewCreated, so it outlives this fragment's view;
     * onDestroyView clears its progress flag and onClick clears its pending paste state.
     */
    lateinit var viewModel: FileViewModel
    /**
     * Also activity-scoped; onDestroyView turns its selection mode off.
     */
    lateinit var myViewModel: FileListViewModel
    /**
     * Delegated property built from the class and a FragmentArgumentsProvider on this fragment;
     * first read in onViewCreated.
     */
    private val categorizedViewModel: CategorizedFragmentArgs by A0.h_2(
    CategorizedFragmentArgs::class,
    FragmentArgumentsProvider(0, this))
    /**
     * Log tag used by the sort branches of onMenuItemClick.
     */
    @JvmField val tag = "ImagesFragmentTag"
    /**
     * Because this lazy belongs to the fragment rather than to its view, a view created again
     * after onDestroyView returns the same binding instance.
     */
    private val bindingLazy = lazy(DismissListener(this, 1))
    
    /**
     * Feeds the horizontal folder strip; onViewCreated builds a new one each time it runs.
     */
    private lateinit var imgFolderListAdapter: FolderListAdapter
    /**
     * Replaced on every submitImages call and uninitialized until the first one, which is why the
     * menu branches guard with isInitialized.
     */
    private lateinit var allImagesAdapter: SelectablePictureAdapter
    /**
     * Holds the manager built by the last layout toggle; submitImages installs its own managers
     * and leaves this field alone.
     */
    lateinit var layoutManager: GridLayoutManager

    private var items: ArrayList<Any> = ArrayList()
    @JvmField var copiedFileList: ArrayList<Any> = ArrayList()
    /**
     * The host activity's toolbar, looked up in onViewCreated; this fragment is set as its
     * menu-click listener.
     */
    private lateinit var tbCategorized: Toolbar

    override fun onAttach(c: android.content.Context) {
        super.onAttach(c)
        // The stored Activity is the source for view models, the "night" preferences and the
        // toolbar lookup.
        if (c is android.app.Activity){
            hostActivity = c
        }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu, menuInflater: android.view.MenuInflater) {
        // Called only because onCreateView enables the options menu.
        menuInflater.inflate(R.menu.menu_images, menu)
        val isNightMode = android.preference.PreferenceManager.getDefaultSharedPreferences(requireHostActivity())
            .getBoolean("night", false)
        ContextCompat.getDrawable(requireContext(), if (isNightMode) {
            if (gridView) R.drawable.ic_grid_2_dark else R.drawable.ic_visibility_dark_24
        } else {
            if (gridView) R.drawable.ic_grid_2_light else R.drawable.ic_visibility_light_24
        })
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        // Marks the images screen as active in the private "myPrefs" file; apply() writes to disk
        // later but updates the in-memory value at once, so readers in the same process see true
        // immediately.
        val values = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
        values.putBoolean("IS_IMAGES_FRAGMENT", true)
        values.apply()
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
        // The first access of binding happens here and creates it through bindingLazy.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hiding the empty state now means a view created again starts with it hidden, because the
        // binding is reused.
        binding.emptyState.visibility = android.view.View.GONE
        // These view models belong to the activity and keep their values after this view is gone;
        // clearing them keeps the next screen from starting with progress shown or selection mode
        // on.
        viewModel.getProgressVisible().setValue(false)
        myViewModel.getSelectionMode().setValue(false)
    }

    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        val menuItemArrow: android.view.MenuItem? = menu.findItem(R.id.menuItemArrow)
        val sort: android.view.MenuItem? = menu.findItem(R.id.sort)
        val menuItemView: android.view.MenuItem? = menu.findItem(R.id.menuItemView)
        val selectedType: android.view.MenuItem? = menu.findItem(R.id.selectedType)

        // Icons change only when sort, menuItemView and selectedType are all found; if any is
        // missing, none is themed.
        if (sort != null && menuItemView != null && selectedType != null) {
            // The "night" flag lives in the default shared preferences, not in "myPrefs", and
            // defaults to false, which gives the light icons.
            val isNightMode = android.preference.PreferenceManager.getDefaultSharedPreferences(requireHostActivity())
                .getBoolean("night", false)
            if (isNightMode){
                sort.setIcon(R.drawable.ic_arrow_night)
                menuItemView.setIcon(R.drawable.ic_visibility_dark_24)
                selectedType.setIcon(R.drawable.ic_option_menu_dark)
            }else{
                sort.setIcon(R.drawable.ic_arrow)
                menuItemView.setIcon(R.drawable.ic_visibility_light_24)
                selectedType.setIcon(R.drawable.ic_option_menu)
            }

        }
        // Hidden on every prepare, whatever the night setting.
        menuItemArrow?.isVisible = false
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Getting each view model from the activity's store means fragments of the same activity
        // share these instances.
        val instance = ViewModelProvider(requireHostActivity() as ViewModelStoreOwner)[FileViewModel::class.java]
        viewModel = instance
        val instance2 = ViewModelProvider(requireHostActivity() as ViewModelStoreOwner)[FileListViewModel::class.java]
        myViewModel = instance2
        val instance3 = ViewModelProvider(requireHostActivity() as ViewModelStoreOwner)[ImageSelectionViewModel::class.java]

        // Runs loadImagesForView in a launched coroutine; the view model loads below are requested
        // without waiting for it.
        J7.y_2.a(J7.G_2.b).launch { loadImagesForView(this@ImagesFragment) }
        viewModel.loadFolders(null)
        viewModel.loadImages(null)

        // Bound to viewLifecycleOwner, so these observers stop with the view and are registered
        // again on each onViewCreated; the ImagesResultHandler mode number chooses what each
        // result does.
        viewModel.getImageResult().observe(viewLifecycleOwner, ObserverWrapper(1, ImagesResultHandler(this, 0)))
        viewModel.getFolderResult().observe(viewLifecycleOwner, ObserverWrapper(1, ImagesResultHandler(this, 1)))
        

        categorizedViewModel.getFileType()
        val sharedPreferences: android.content.SharedPreferences =
            requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Default false means list mode (1 span) until the user toggles.
        gridView = sharedPreferences.getBoolean("gridView", false)

        // The toolbar is part of the activity layout, not this binding, so it is found through
        // hostActivity; the cast throws if R.id.toolbar is not a Toolbar.
        tbCategorized = requireHostActivity().findViewById<View>(R.id.toolbar) as Toolbar
        // Each ImagesClickHandler gets this fragment plus a mode number that tells it which button
        // it serves.
        binding.btnBack.setOnClickListener(ImagesClickHandler(this, 0))
        binding.btnMenu.setOnClickListener(ImagesClickHandler(this, 1))
        binding.btnSearch.setOnClickListener(ImagesClickHandler(this, 2))
        binding.btnAdd.setOnClickListener(ImagesClickHandler(this, 3))
        tbCategorized.setOnMenuItemClickListener(this)
        binding.btnShare.setOnClickListener(NoOpClickListener())
        // A view keeps a single click listener, so this replaces the mode 2 handler set on
        // btnSearch above.
        binding.btnSearch.setOnClickListener(NoOpClickListener())
        binding.btnDelete.setOnClickListener(ImagesClickHandler(this, 4))
        // All three paste-bar views go to onClick, which tells them apart by identity.
        binding.pasteLayout.setOnClickListener(this)
        binding.pasteButton.setOnClickListener(this)
        binding.cancelPasteButton.setOnClickListener(this)

        gridView = context!!.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false)
        // Folder data is ImageListHolder.allImages as it stands when the view is created, passed
        // through p7.g_2.e0 with ImageComparator(6).
        val folderFiles = p7.g_2.e0(ImageListHolder.allImages, ImageComparator(6))

        imgFolderListAdapter =
            FolderListAdapter(requireActivity() as AppCompatActivity, FolderSelectionCallback(this, 9))
        binding.folderRecycler.adapter = imgFolderListAdapter
        imgFolderListAdapter.submitList(folderFiles)
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        binding.folderRecycler.setHasFixedSize(true)
        requireHostActivity()
        val layoutFolderManager =
            LinearLayoutManager(requireHostActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.folderRecycler.layoutManager = layoutFolderManager

        // Sorted-image results go to ImagesResultHandler mode 3.
        viewModel.getSortedImages().observe(viewLifecycleOwner, ObserverWrapper(1, ImagesResultHandler(this, 3)))
    }

    /**
     * Returns the field stored in onAttach and throws UninitializedPropertyAccessException if no
     * Activity was attached.
     */
    fun requireHostActivity(): android.app.Activity = hostActivity


    /**
     * Throws if submitImages has not run yet, so callers in this class check
     * ::allImagesAdapter.isInitialized first.
     */
    fun imagesAdapter(): SelectablePictureAdapter = allImagesAdapter


    val binding: FragmentImagesBinding
        get() = bindingLazy.value as FragmentImagesBinding



    /**
     * Each call builds a new SelectablePictureAdapter and a new GridLayoutManager, so the previous
     * adapter instance is detached and the new manager lays out from the top.
     */
    fun submitImages(list: List<Any>){
        val imageFiles = p7.g_2.e0(list, ImageComparator(7))
        allImagesAdapter = SelectablePictureAdapter(requireActivity() as AppCompatActivity, FeedBackBinding(this, 12), viewLifecycleOwner)
        binding.imagesRecycler.adapter = imagesAdapter()
        // The cast is unchecked at runtime because of erasure, so an element of another type fails
        // only when the adapter reads it.
        imagesAdapter().submitList(imageFiles as List<ImageItem>)
        binding.imagesRecycler.setHasFixedSize(true)
        // With gridView true, 9 images fill 5 rows of 2, the last row holding one image; with
        // false they fill 9 rows.
        if (gridView) {
            requireHostActivity()
            binding.imagesRecycler.layoutManager = GridLayoutManager(requireHostActivity(), 2)
        } else {
            requireHostActivity()
            binding.imagesRecycler.layoutManager = GridLayoutManager(requireHostActivity(), 1)
        }
    }

    /**
     * Returning true consumes the click; unknown ids return false so other handlers can take the
     * item.
     */
    override fun onMenuItemClick(item: android.view.MenuItem): Boolean {
        FileOperations.o("item: ${item.itemId}")
        var nthPosition: Int
        when (item.itemId) {
            R.id.sort ->{
                // Hands off to U6.k.n(this).m with R.id.op_5 and consumes the click.
                U6.k.n(this).m(R.id.op_5, null, null)
                return true
            }
            // The preference before the click picks the new layout and the opposite value is
            // written back, so two clicks restore the starting layout; the gridView field keeps
            // the old value, and the next toggle reads the preference again.
            R.id.menuItemView -> {

                // The stored preference is the state before this toggle.
                gridView = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false)

                // Night mode only chooses the dark or light icon; both branches switch spans the
                // same way.
                val isNightMode = android.preference.PreferenceManager.getDefaultSharedPreferences(requireHostActivity())
                    .getBoolean("night", false)
                if (isNightMode) {
                    // List now: switch to 2 spans, store true and show the visibility icon.
                    if (!gridView) {
                        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_visibility_dark_24)
                        requireContext()
                        layoutManager = GridLayoutManager(requireHostActivity(), 2)
                        app.store.PreferencesHelper.saveBoolean(requireContext(), "gridView", true)
                        // The current manager is a GridLayoutManager once submitImages has
                        // installed one; before the first images arrive there is none, and the
                        // new manager starts at the top.
                        nthPosition = (binding.imagesRecycler.layoutManager as? GridLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: 0
                        // The first visible index is carried over: if the list has image 37 at the
                        // top, the 2-span grid scrolls so image 37 (in row 18) is in view.
                        layoutManager.scrollToPosition(nthPosition)
                        FileOperations.o("itemPositionElse ---> : $nthPosition")
                    } else {
                        // Grid now: go back to 1 span, store false and show the grid icon.
                        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_grid_2_dark)
                        requireContext()
                        layoutManager = GridLayoutManager(requireHostActivity(), 1)
                        app.store.PreferencesHelper.saveBoolean(requireContext(), "gridView", false)
                        nthPosition = (binding.imagesRecycler.layoutManager as? GridLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: 0
                        layoutManager.scrollToPosition(nthPosition)
                        FileOperations.o("TAGgridItems: ${item.itemId}")
                        FileOperations.o("itemPositionif: $nthPosition")
                    }
                } else {
                    if (!gridView) {
                        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_visibility_light_24)
                        requireContext()
                        layoutManager = GridLayoutManager(requireHostActivity(), 2)
                        app.store.PreferencesHelper.saveBoolean(requireContext(), "gridView", true)
                        nthPosition = (binding.imagesRecycler.layoutManager as? GridLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: 0
                        layoutManager.scrollToPosition(nthPosition)
                        FileOperations.o("itemPositionElse ---> : $nthPosition")
                    } else {
                        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_grid_2_light)
                        requireContext()
                        layoutManager = GridLayoutManager(requireHostActivity(), 1)
                        app.store.PreferencesHelper.saveBoolean(requireContext(), "gridView", false)
                        nthPosition = (binding.imagesRecycler.layoutManager as? GridLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: 0
                        layoutManager.scrollToPosition(nthPosition)
                        FileOperations.o("TAGgridItems: ${item.itemId}")
                        FileOperations.o("itemPositionif: $nthPosition")
                    }
                }
                // scrollToPosition on an unattached manager only records a pending position, which
                // takes effect when this assignment triggers the next layout.
                binding.imagesRecycler.layoutManager = layoutManager
                // The adapter, once the images have arrived, is told to rebind so item views match
                // the new span count.
                if (::allImagesAdapter.isInitialized) imagesAdapter().notifyDataSetChanged()
                return true
            }
            // As the log texts state, comparators 10, 13, 11, 14 and 12 give name ascending, name
            // descending, date ascending, date descending and size.
            R.id.menuNameSort -> {
                // The logged count is ImageListHolder.sourceImages.size, not the size of the list
                // being sorted.
                Log.d(
                    tag,
                    "onMenuItemClick: Sort by name ascending, List size: ${ImageListHolder.sourceImages.size}"
                )
                // Each sort reorders the list the adapter shows (all images or one folder's), once
                // the images have arrived.
                if (::allImagesAdapter.isInitialized) imagesAdapter().submitList(p7.g_2.e0(imagesAdapter().currentList, ImageComparator(10)) as List<ImageItem>)
                // Returns true even when no adapter exists yet, so the click is consumed and
                // nothing is reordered.
                return true
            }

            R.id.menuNameSortDec -> {
                Log.d(
                    tag,
                    "onMenuItemClick: Sort by name descending, List size: ${ImageListHolder.sourceImages.size}"
                )
                if (::allImagesAdapter.isInitialized) imagesAdapter().submitList(p7.g_2.e0(imagesAdapter().currentList, ImageComparator(13)) as List<ImageItem>)
                return true
            }

            R.id.menuDateSort -> {
                Log.d(
                    tag,
                    "onMenuItemClick: Sort by date ascending, List size: ${ImageListHolder.sourceImages.size}"
                )
                if (::allImagesAdapter.isInitialized) imagesAdapter().submitList(p7.g_2.e0(imagesAdapter().currentList, ImageComparator(11)) as List<ImageItem>)
                
                return true
            }

            R.id.menuDateSortDec -> {
                Log.d(
                    tag,
                    "onMenuItemClick: Sort by date descending, List size: ${ImageListHolder.sourceImages.size}"
                )
                if (::allImagesAdapter.isInitialized) imagesAdapter().submitList(p7.g_2.e0(imagesAdapter().currentList, ImageComparator(14)) as List<ImageItem>)

                return true
            }

            // Size has only this one order, ImageComparator(12); no descending size item is
            // handled.
            R.id.menuSizeSort -> {
                Log.d(
                    tag,
                    "onMenuItemClick: Sort by size, List size: ${ImageListHolder.sourceImages.size}"
                )
                if (::allImagesAdapter.isInitialized) imagesAdapter().submitList(p7.g_2.e0(imagesAdapter().currentList, ImageComparator(12)) as List<ImageItem>)
                return true
            }

            else -> return false
        }
    }

    
    /**
     * When AdManagerForMedia holds an interstitialAd, calls c with the host activity and then b
     * with an AdDismissCallback wrapping com.bumptech.glide.f_2(this, 2); with no ad it only logs.
     */
    fun showInterstitialAd() {
        val activity: android.app.Activity = requireHostActivity()
        val callback = com.bumptech.glide.f_2(this, 2)
        val interstitialAd = AdManagerForMedia.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.c(activity)
            // The shared field is read again with a safe call, so if it turned null after the
            // check, b is skipped although c has already run.
            AdManagerForMedia.interstitialAd?.b(AdDismissCallback(callback, activity, 1))
            return
        }
        android.util.Log.d("_AdManagerForMedia", "Ad Is null")
    }

    /**
     * The bar shown when an SD card is in: the marked image's copy, move, compress or extract is
     * finished on internal storage or the card, whose paste buttons read the pending flags;
     * close drops them.
     */
    override fun onClick(v: View) {
        // All three views are hidden first, whichever one was clicked, so the bar goes away on
        // paste as well as on cancel.
        binding.pasteLayout.visibility = View.GONE
        binding.pasteButton.visibility = View.GONE
        binding.cancelPasteButton.visibility = View.GONE
        // when compares views with equals, which for views is identity, so only those exact
        // binding views match; cancelPasteButton and any other view fall to else.
        when (v) {
            // The pending flags stay set when navigating to either destination.
            binding.pasteLayout -> U6.k.n(this).m(R.id.pickerFragment, null, null)
            binding.pasteButton -> U6.k.n(this).m(R.id.nav_internal_file_to, null, null)
            else -> {
                // Cancel clears all six pending flags and both pending-file slots on the
                // activity-scoped view model, so a later paste screen finds no leftover work.
                viewModel.copyPending = false
                viewModel.movePending = false
                viewModel.compressPending = false
                viewModel.extractPending = false
                viewModel.copyListPending = false
                viewModel.moveListPending = false
                viewModel.setPendingFile(null)
                viewModel.setPendingFiles(null)
            }
        }
    }

}
