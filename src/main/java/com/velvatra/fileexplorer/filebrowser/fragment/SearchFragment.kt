/*
 * Shows a file list that is filtered as the user types, and sends taps on results or buttons to
 * other screens. onViewCreated binds the views and gets the activity-scoped FileViewModel. If no
 * folder was passed, it observes the view model's path and query results; otherwise it starts
 * loading from that folder on an IO coroutine. Each non-blank edit cancels the previous search job
 * and starts a new filter coroutine, which works on filteredList, the list FileListAdapter
 * displays. Result clicks save that list in the view model before navigating, long-clicks reset
 * search state and open the file, and the buttons open storage screens or reset the search.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import app.files.FileActionListener
import app.files.FileListAdapter
import ads.InterstitialHelper
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import observers.ObserverWrapper
import com.velvatra.fileexplorer.filebrowser.R
import com.google.android.gms.internal.ads.Cl
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.fileops.PdfActionArgs2
import app.fileops.SearchFileFilter
import app.fileops.SearchFragmentArgs
import app.fileops.SearchFragmentCallback
import app.fileops.SearchResultLoader
import app.fileops.SelectMultipleActionArgs
import opener.FileOpener as DismissListener
import viewmodel.FileViewModel
import views.FragmentSearchBinding
import java.io.File
import java.io.IOException
import java.util.Locale

class SearchFragment : Fragment(), TextWatcher, FileActionListener, View.OnClickListener {
    lateinit var tvEmpty: TextView
    /**
     * Set in onAttach and used as the Context for the adapter, the layout manager, the keyboard
     * service, toasts and file opening.
     */
    lateinit var fragmentContext: Context
    /**
     * Assigned only when the attached context is an Activity, and onViewCreated casts it to
     * ViewModelStoreOwner, so attaching to any other context leaves it uninitialized and that
     * first access throws.
     */
    private lateinit var activity: Activity
    /**
     * Assigned only when a real folder path is passed, just before the IO loader starts; in the
     * view-model branch it is never set.
     */
    lateinit var searchRoot: File
    lateinit var adapter: FileListAdapter
    lateinit var files: ArrayList<File>
    /**
     * This single instance is handed to FileListAdapter and is cleared in place by startSearch and
     * by blank input, so it must stay the same object or the adapter would keep showing a stale
     * list.
     */
    lateinit var filteredList: ArrayList<File>
    lateinit var viewModel: FileViewModel
    lateinit var copiedFileList: ArrayList<File>
    /**
     * Parent of the running filter coroutine; onTextChanged cancels it before starting the next
     * search, which stops the previous filter.
     */
    var searchJob: Job? = null
    private val navArgs by navArgs<SearchFragmentArgs>()
    /**
     * True from onCreateView until the first text change sets it to false.
     */
    @JvmField var firstSearch: Boolean = true
    private lateinit var binding: FragmentSearchBinding
    lateinit var tilSearch: TextInputLayout
    lateinit var rvSearch: RecyclerView
    lateinit var fabInternalStorage: FloatingActionButton
    lateinit var fabSdCard: FloatingActionButton
    lateinit var fabClose: FloatingActionButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.fragment_search, null, false)
        // i holds the id currently being looked up, and each lookup runs only if the previous one
        // found its view, so the exception below names the first required view that is missing.
        var i = R.id.fab_internal_storage
        val internalStorageFab = InterstitialHelper.findChildViewById(inflate, R.id.fab_internal_storage) as FloatingActionButton?
        if (internalStorageFab != null) {
            i = R.id.fab_sd_card
            val sdCardFab = InterstitialHelper.findChildViewById(inflate, R.id.fab_sd_card) as FloatingActionButton?
            if (sdCardFab != null) {
                i = R.id.fab_close
                val closeFab = InterstitialHelper.findChildViewById(inflate, R.id.fab_close) as FloatingActionButton?
                if (closeFab != null) {
                    i = R.id.search_fab_cluster
                    val fabCluster = InterstitialHelper.findChildViewById(inflate, R.id.search_fab_cluster) as LinearLayout?
                    if (fabCluster != null) {
                        i = R.id.search_results_view
                        val resultsView = InterstitialHelper.findChildViewById(inflate, R.id.search_results_view) as RecyclerView?
                        if (resultsView != null) {
                            i = R.id.search_input_layout
                            val inputLayout = InterstitialHelper.findChildViewById(inflate, R.id.search_input_layout) as TextInputLayout?
                            if (inputLayout != null) {
                                i = R.id.empty_state_text
                                val emptyText = InterstitialHelper.findChildViewById(inflate, R.id.empty_state_text) as TextView?
                                if (emptyText != null) {
                                    binding = FragmentSearchBinding(inflate as CoordinatorLayout, internalStorageFab, sdCardFab, closeFab, resultsView, inputLayout, emptyText)
                                    // Lets onCreateOptionsMenu run, where the menu is cleared, so
                                    // the host's menu items are hidden while this screen shows.
                                    setHasOptionsMenu(true)
                                    firstSearch = true
                                    return binding.root as CoordinatorLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val concat = "Missing required view with ID: " + inflate.resources.getResourceName(i)
        throw NullPointerException(concat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tilSearch = binding.searchInputLayout as TextInputLayout
        rvSearch = binding.searchResultsView as RecyclerView
        fabInternalStorage = binding.fabInternalStorage as FloatingActionButton
        fabSdCard = binding.fabSdCard as FloatingActionButton
        fabClose = binding.fabClose as FloatingActionButton
        tvEmpty = binding.emptyStateText as TextView

        // The view model is scoped to the host activity, so other screens of the same activity
        // share its lists and search flags.
        val activity = this.activity as ViewModelStoreOwner
        viewModel = ViewModelProvider(activity).get(FileViewModel::class.java)
        filteredList = ArrayList()
        files = ArrayList()
        val path = navArgs.path
        // "path" is the argument's default value: no folder was given, so the view model's results are shown
        if (path == "path") {
            // Each SearchFragmentCallback gets its own index from 0 to 3, one for each LiveData
            // observed here. All four are bound to viewLifecycleOwner, so they stop delivering
            // once the view is destroyed.
            viewModel.pathResults.observe(viewLifecycleOwner, ObserverWrapper(11, SearchFragmentCallback(this, 0)))
            viewModel.queryResults.observe(viewLifecycleOwner, ObserverWrapper(11, SearchFragmentCallback(this, 1)))
        } else {
            val fIle = File(path)
            this.searchRoot = fIle
            // The loader is created on an IO-dispatcher coroutine after searchRoot is set. The
            // scope is not tied to the fragment's lifecycle.
            CoroutineScope(Dispatchers.IO).launch { SearchResultLoader(this@SearchFragment) }
        }
        viewModel.filterResults.observe(viewLifecycleOwner, ObserverWrapper(11, SearchFragmentCallback(this, 2)))
        viewModel.searchStatus.observe(viewLifecycleOwner, ObserverWrapper(11, SearchFragmentCallback(this, 3)))
        // The RecyclerView's own size does not depend on its contents, and item animations are
        // off, so the frequent whole-list refreshes redraw directly.
        rvSearch.setHasFixedSize(true)
        rvSearch.setItemAnimator(null)
        rvSearch.setLayoutManager(LinearLayoutManager(fragmentContext))
        val adapter = FileListAdapter(fragmentContext, filteredList)
        this.adapter = adapter
        rvSearch.setAdapter(adapter)
        // Typing in the search box drives onTextChanged and afterTextChanged; the safe call skips
        // this if the layout has no EditText.
        tilSearch.getEditText()?.addTextChangedListener(this)
        this.adapter.listener = this
        fabInternalStorage.setOnClickListener(this)
        fabSdCard.setOnClickListener(this)
        fabClose.setOnClickListener(this)
    }

    /**
     * Saves the current filtered list in the view model and reads the first visible row, then
     * navigates with the file, the delete-dialog title and that row. For example, it passes 7 when
     * rows 0 to 6 are scrolled off the top.
     */
    override fun onFileClick(file: File, i: Int) {
        val layoutManager = rvSearch.getLayoutManager() as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        viewModel.updateFiltered(filteredList)
        val string = getString(R.string.delete_dialog_title)
        findNavController().navigate(SelectMultipleActionArgs(string, file, firstVisibleItemPosition))
    }

    /**
     * Clears the search state the same way the close button does, then opens the file. Folders
     * reopen the home destination with their path, and other files go either to the PDF screen or
     * to an external app.
     */
    override fun onFileLongClick(file: File, i: Int) {
        val context: Context = fragmentContext
        val editText: View = tilSearch.getEditText()!!
        // Hides the soft keyboard tied to the search box's window before leaving the screen.
        val systemService: Any? = context.getSystemService("input_method")
        (systemService as InputMethodManager).hideSoftInputFromWindow(editText.getWindowToken(), 0)
        viewModel.searching = false
        viewModel.loading = false
        viewModel.hasMore = false
        viewModel.showEmpty = false
        viewModel.isFiltering = false
        viewModel.isPaused = false
        viewModel.updatePending(null)
        viewModel.setFilter(null)
        fabInternalStorage.setVisibility(View.GONE)
        fabSdCard.setVisibility(View.GONE)
        fabClose.setVisibility(View.GONE)
        if (file.isDirectory()) {
            val concurrentHashMap = HashMap<String, String>()
            val path = file.absolutePath.toString()
            if (path == null) {
                throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            }
            // The map holds only the path, so the bundle gets the absolute path and query falls
            // back to the literal "query" default. For example, long-clicking
            // /storage/emulated/0/Music sends path=/storage/emulated/0/Music and query=query.
            concurrentHashMap["path"] = path
            val findNavController = findNavController()
            val bundle: Bundle = Bundle()
            if (concurrentHashMap.containsKey("path")) {
                bundle.putString("path", concurrentHashMap.get("path"))
            } else {
                bundle.putString("path", "path")
            }
            if (concurrentHashMap.containsKey("query")) {
                bundle.putString("query", concurrentHashMap.get("query"))
            } else {
                bundle.putString("query", "query")
            }
            // Navigates from the home destination to itself, with the chosen folder as its
            // argument.
            findNavController.navigate(R.id.action_nav_home_self, bundle, (null as NavOptions?))
        } else {
            val name = file.getName()
            val lowerCase = ".pdf"
            if (Cl.A(name, Locale.ROOT, "toLowerCase(...)", lowerCase)) {
                findNavController().navigate(PdfActionArgs2(file, file.getName()))
            } else {
                // An IOException is only logged; when no app can handle the file, the error is
                // logged and a toast tells the user.
                try {
                    DismissListener.openFile(fragmentContext, file)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(fragmentContext, "No app found to open this file", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Synchronized on the fragment, so two calls cannot interleave the clear with the launch.
     * Adding job to the context makes it the parent of the new coroutine, so cancelling searchJob
     * also cancels this filter.
     */
    @Synchronized
    fun startSearch(str: String, job: Job) {
        filteredList.clear()
        CoroutineScope(Dispatchers.Default + job).launch { SearchFileFilter(this@SearchFragment, str) }
    }

    override fun onClick(view: View) {
        val bundle: Bundle
        if (view == fabInternalStorage) {
            fabInternalStorage.setVisibility(View.GONE)
            fabSdCard.setVisibility(View.GONE)
            fabClose.setVisibility(View.GONE)
            // The map is empty, so the bundle always carries path="path" and addToSafeFiles=false,
            // the destination's default values.
            val concurrentHashMap = HashMap<String, Any?>()
            val findNavController = findNavController()
            bundle = Bundle()
            if (concurrentHashMap.containsKey("path")) {
                bundle.putString("path", concurrentHashMap["path"] as String?)
            } else {
                bundle.putString("path", "path")
            }
            if (concurrentHashMap.containsKey("addToSafeFiles")) {
                bundle.putBoolean("addToSafeFiles", (concurrentHashMap["addToSafeFiles"] as Boolean?)!!)
            } else {
                bundle.putBoolean("addToSafeFiles", false)
            }
            findNavController.navigate(R.id.action_searchFragment_to_internalStorageFragment, bundle, (null as NavOptions?))
        } else if (view == fabSdCard) {
            fabInternalStorage.setVisibility(View.GONE)
            fabSdCard.setVisibility(View.GONE)
            fabClose.setVisibility(View.GONE)
            val concurrentHashMap2 = HashMap<String, Any?>()
            val findNavController2 = findNavController()
            bundle = Bundle()
            if (concurrentHashMap2.containsKey("path")) {
                bundle.putString("path", concurrentHashMap2["path"] as String?)
            } else {
                bundle.putString("path", "path")
            }
            if (concurrentHashMap2.containsKey("addToSafeFiles")) {
                bundle.putBoolean("addToSafeFiles", (concurrentHashMap2["addToSafeFiles"] as Boolean?)!!)
            } else {
                bundle.putBoolean("addToSafeFiles", false)
            }
            findNavController2.navigate(R.id.action_searchFragment_to_sdCardFragment, bundle, (null as NavOptions?))
        } else if (view == fabClose) {
            fabInternalStorage.setVisibility(View.GONE)
            fabSdCard.setVisibility(View.GONE)
            fabClose.setVisibility(View.GONE)
            // Resets every search flag and clears the pending and filter values, the same reset
            // that onFileLongClick does before it leaves.
            viewModel.searching = false
            viewModel.loading = false
            viewModel.hasMore = false
            viewModel.showEmpty = false
            viewModel.isFiltering = false
            viewModel.isPaused = false
            viewModel.updatePending(null)
            viewModel.setFilter(null)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // Each edit scrolls the list back to the top, so new results show from their first row.
        rvSearch.scrollToPosition(0)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    /**
     * Runs on every keystroke. Blank input clears the results and refreshes the adapter without
     * searching, for example "   ", which trims to "". Otherwise the previous job is cancelled and
     * a fresh one filters for the trimmed text, so " pdf " searches "pdf".
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        try {
            firstSearch = false
            val trim = charSequence.toString().trim()
            if (trim != "") {
                searchJob?.cancel()
                val job = Job()
                searchJob = job
                startSearch(trim, job)
                return
            }
            filteredList.clear()
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
