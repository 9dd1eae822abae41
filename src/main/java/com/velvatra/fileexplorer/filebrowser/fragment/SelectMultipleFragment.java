/*
 * Shows a list for picking several files at once, driven by navigation arguments: a position to
 * scroll to, a file, an optional path and a showCopyMove flag. The lifecycle order matters:
 * onAttach stores the context and activity, onCreateView inflates the binding, and onViewCreated
 * copies the binding's views into fields, builds the adapter and registers this fragment for
 * clicks and selection counts. Each selection change rewrites the title count and enables the okay
 * button only for a nonzero count. Confirming writes the adapter's selected files and then a done
 * flag into the activity-scoped FileViewModel. The host's action bar is hidden from onResume until
 * onStop.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

import androidx.navigation.NavArgsLazy;

import viewmodel.FileViewModel;

import A7.Intrinsics;
import runtime.Reflection;

import observers.ObserverWrapper;

import databinding.FragmentSelectMultipleBinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.deletion.FragmentArgumentsProvider;

import app.files.ActionCallback;
import app.files.FileItemListAdapter;
import app.files.PositionListener;

import app.fileops.DebugLog;
import app.fileops.SelectMultipleFragmentArgs2;
import app.model.FileItem;

import java.io.File;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;

/**
 * Implements View.OnClickListener for its four buttons and PositionListener so the list adapter
 * can report selection counts back to it.
 */
public final class SelectMultipleFragment extends Fragment implements View.OnClickListener, PositionListener {
    /**
     * Assigned from the navigation arguments in onViewCreated.
     */
    public File file;
    /**
     * Adapter position from the navigation arguments; onViewCreated logs it and scrolls the list
     * to it.
     */
    public int position;
    /**
     * Both are set in onAttach. activity stays null when the attached context is not an Activity,
     * and every later method that reads it then ends on its failure path instead of continuing.
     */
    public Context fragmentContext;
    public Activity activity;
    /**
     * Copied from the boolean "gridView" in the private "myPrefs" preferences, default false; true
     * gives two columns, false one.
     */
    public boolean gridView;
    public FileViewModel viewModel;
    /**
     * Created in onViewCreated over the files list; select-all, the okay button and the title
     * count all read their state from it.
     */
    public FileItemListAdapter adapter;
    /**
     * View references copied from the binding in onViewCreated. They are null before then, so each
     * method that uses one checks it first.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivSelectAll;
    public TextView tvPath;
    public RecyclerView rvFiles;
    /**
     * Navigation arguments. NavArgsLazy resolves them on the first getValue and caches them, so
     * the repeated getValue calls in onViewCreated all read the same object.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.a(SelectMultipleFragmentArgs2.class), new FragmentArgumentsProvider(13, this));
    /**
     * Backing list handed to the adapter; it starts empty and nothing in this class adds to it.
     */
    public final ArrayList<FileItem> files = new ArrayList();
    public FloatingActionButton fabOkay;
    public FloatingActionButton fabClose;
    /**
     * Set in onCreateView and read by onViewCreated, so the framework's order of those two
     * callbacks is what makes it non-null there.
     */
    public FragmentSelectMultipleBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        this.fragmentContext = context;
        // Only an Activity context is kept as activity; any other context leaves the field null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        // Inflates from the fragment's own getLayoutInflater and not from the inflater parameter,
        // which is otherwise unused. No container is passed, so the fragment framework attaches
        // the returned root itself.
        this.binding = FragmentSelectMultipleBinding.inflate(getLayoutInflater());
        Activity activity = this.activity;
        // A view is returned only when onAttach stored an activity; without one the method never
        // returns normally.
        if (activity != null) {
            Toast.makeText(activity, "SelectMultipleFragment", Toast.LENGTH_SHORT).show();
            setHasOptionsMenu(true);
            FragmentSelectMultipleBinding audioPlayerBinding = this.binding;
            if (audioPlayerBinding != null) {
                // The binding root is cast to CoordinatorLayout, so the layout's root element has
                // to be one.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) audioPlayerBinding.root;
                Intrinsics.e("getRoot(...)", coordinatorLayout);
                return coordinatorLayout;
            }
            Intrinsics.j("binding");
            throw null;
        }
        Intrinsics.j("activity");
        throw null;
    }

    @Override
    public final void onResume() {
        // Calls through to the superclass callback. Without it the fragment framework reports the
        // override as not calling through.
        super.onResume();
        // The cast needs the host to be an AppCompatActivity and throws ClassCastException
        // otherwise. A host without a support action bar is skipped without error.
        Activity activity = this.activity;
        if (activity != null) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
                return;
            }
            return;
        }
        Intrinsics.j("activity");
        throw null;
    }

    /**
     * Shows the host action bar again, undoing the hide done in onResume.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Activity activity = this.activity;
        if (activity != null) {
            // Same host rule as onResume: the cast needs an AppCompatActivity, and a missing
            // support action bar is skipped.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
                return;
            }
            return;
        }
        Intrinsics.j("activity");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        FragmentSelectMultipleBinding audioPlayerBinding = this.binding;
        if (audioPlayerBinding != null) {
            // All seven view fields are filled here, before any listener is registered further
            // down, which is what lets onClick and onPositionChanged read them later.
            this.ivBack = (ImageView) audioPlayerBinding.ivBack;
            this.tvTitle = (TextView) audioPlayerBinding.tvTitle;
            this.ivSelectAll = (ImageView) audioPlayerBinding.ivSelectAll;
            this.tvPath = (TextView) audioPlayerBinding.tvPath;
            this.rvFiles = (RecyclerView) audioPlayerBinding.rvFiles;
            this.fabOkay = (FloatingActionButton) audioPlayerBinding.fabOkay;
            this.fabClose = (FloatingActionButton) audioPlayerBinding.fabClose;
            // showCopyMove hides the path line. The path text set further down does not touch
            // visibility, so a non-null path then gets its text but the line stays GONE.
            if (((SelectMultipleFragmentArgs2) this.navArgs.getValue()).getShowCopyMove()) {
                View tvPathView = tvPath;
                if (tvPathView != null) {
                    tvPathView.setVisibility(View.GONE);
                } else {
                    Intrinsics.j("tvPath");
                    throw null;
                }
            }
            this.position = ((SelectMultipleFragmentArgs2) this.navArgs.getValue()).getPosition();
            this.file = ((SelectMultipleFragmentArgs2) this.navArgs.getValue()).getFile();
            DebugLog.log(this.position, "position: ", "Tagposition");
            Activity activity = this.activity;
            if (activity != null) {
                // Activity-scoped view model shared with the calling screen. The provider uses the
                // activity's default factory and creation extras, so this yields the same instance
                // the calling screen already holds.
                    FileViewModel viewModel = this.viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
                    // Observing with the view lifecycle owner ties the observer to the view, so it
                    // is removed when the view is destroyed even if the fragment itself lives on.
                    viewModel.liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(12, new ActionCallback(this, 3)));
                    Context context = this.fragmentContext;
                    if (context == null) {
                        Intrinsics.j("fragmentContext");
                        throw null;
                    }
                    this.gridView = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false);
                    TextView tvTitleView  = tvTitle;
                    if (tvTitleView == null) {
                        Intrinsics.j("tvTitle");
                        throw null;
                    }
                    // The title starts at "1 selected" whatever the adapter holds; the first
                    // onPositionChanged call or select-all click replaces it with the real count.
                    tvTitleView.setText("1 selected");
                    String path = ((SelectMultipleFragmentArgs2) this.navArgs.getValue()).getPath();
                    // A null path hides the path line; a non-null one becomes its text.
                    if (path != null) {
                        TextView tvPathView = tvPath;
                        if (tvPathView == null) {
                            Intrinsics.j("tvPath");
                            throw null;
                        }
                        tvPathView.setText(path);
                    } else {
                        View tvPathView = tvPath;
                        if (tvPathView != null) {
                            tvPathView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.j("tvPath");
                            throw null;
                        }
                    }
                    RecyclerView rvFilesView =  rvFiles;
                    if (rvFilesView == null) {
                        Intrinsics.j("rvFiles");
                        throw null;
                    }
                    // Fixed size lets RecyclerView skip re-measuring itself when the adapter's
                    // contents change.
                    rvFilesView.setHasFixedSize(true);

                    GridLayoutManager gridLayoutManager;
                    // The span count comes from gridView: true builds GridLayoutManager(context,
                    // 2) with two items per row, false builds span 1, which lays items out one per
                    // row like a plain list.
                    if (this.gridView) {
                        Context context2 = this.fragmentContext;
                        if (context2 != null) {
                            gridLayoutManager = new GridLayoutManager(context2, 2);
                        } else {
                            Intrinsics.j("fragmentContext");
                            throw null;
                        }
                    } else {
                        Context context3 = this.fragmentContext;
                        if (context3 != null) {
                            gridLayoutManager = new GridLayoutManager(context3, 1);
                        } else {
                            Intrinsics.j("fragmentContext");
                            throw null;
                        }
                    }
                    RecyclerView rvFilesView2 =  rvFiles;
                    if (rvFilesView2 == null) {
                        Intrinsics.j("rvFiles");
                        throw null;
                    }
                    rvFilesView2.setLayoutManager(gridLayoutManager);
                    Context context4 = this.fragmentContext;
                    if (context4 != null) {
                        FileItemListAdapter fileItemListAdapter = new FileItemListAdapter(context4, this.files);
                        // Stored in the field before anything else uses it, because the listener
                        // assignment below and onClick read it from there.
                        this.adapter = fileItemListAdapter;
                        RecyclerView rvFilesView3 =  rvFiles;
                        if (rvFilesView3 == null) {
                            Intrinsics.j("rvFiles");
                            throw null;
                        }
                        rvFilesView3.setAdapter(fileItemListAdapter);

                        RecyclerView rvFilesView4  =  rvFiles;
                        if (rvFilesView4 == null) {
                            Intrinsics.j("rvFiles");
                            throw null;
                        }
                        // Scroll to the item the selection started from
                        rvFilesView4.scrollToPosition(this.position);

                        View ivBackView =  ivBack;
                        if (ivBackView == null) {
                            Intrinsics.j("ivBack");
                            throw null;
                        }
                        // The fragment is the click listener for back, select all, okay and close;
                        // onClick tells them apart by comparing the clicked view with each field.
                        ivBackView.setOnClickListener(this);
                        View ivSelectAllView =  ivSelectAll;
                        if (ivSelectAllView == null) {
                            Intrinsics.j("ivSelectAll");
                            throw null;
                        }
                        ivSelectAllView.setOnClickListener(this);

                        FileItemListAdapter fileItemListAdapter2 = this.adapter;
                        if (fileItemListAdapter2 != null) {
                            // Registers this fragment so the adapter's selection changes reach
                            // onPositionChanged.
                            fileItemListAdapter2.listener = this;
                            View fabOkayView =  fabOkay;
                            if (fabOkayView == null) {
                                Intrinsics.j("fabOkay");
                                throw null;
                            }
                            fabOkayView.setOnClickListener(this);
                            View fabCloseView =  fabClose;
                            if (fabCloseView != null) {
                                fabCloseView.setOnClickListener(this);
                                return;
                            }
                            Intrinsics.j("fabClose");
                            throw null;
                        }
                        Intrinsics.j("adapter");
                        throw null;
                    }
                    Intrinsics.j("fragmentContext");
                    throw null;
            }
            Intrinsics.j("activity");
            throw null;
        }
        Intrinsics.j("binding");
        throw null;
    }

    @Override
    public final void onClick(View view) {
        // Views are compared in the fixed order back, select all, okay, close. Each field must be
        // non-null before its comparison even when the click belongs to a later one; clicks only
        // arrive after onViewCreated has set them all.
        ImageView ivBackView =  ivBack;
        if (ivBackView == null) {
            Intrinsics.j("ivBack");
            throw null;
        }
        if (Intrinsics.areEqual(view, ivBackView)) {
            U6.k.n(this).p();
        } else {
            ImageView ivSelectAllView =  ivSelectAll;
            if (ivSelectAllView == null) {
                Intrinsics.j("ivSelectAll");
                throw null;
            }
            if (Intrinsics.areEqual(view, ivSelectAllView)) {
                FileItemListAdapter fileItemListAdapter = this.adapter;
                if (fileItemListAdapter != null) {
                    // Toggles the whole selection: if the adapter reports allSelected false,
                    // everything is selected, otherwise everything is cleared. The count is then
                    // read back from the adapter, so with seven items selecting all gives "7
                    // selected" and an enabled okay button, and clearing gives "0 selected" and a
                    // disabled one.
                    fileItemListAdapter.setAllSelected(!fileItemListAdapter.allSelected);
                    FileItemListAdapter fileItemListAdapter2 = this.adapter;
                    if (fileItemListAdapter2 != null) {
                        int selectedCount = fileItemListAdapter2.getSelectedCount();
                        TextView tvTitleView  = tvTitle;
                        if (tvTitleView == null) {
                            Intrinsics.j("tvTitle");
                            throw null;
                        }
                        tvTitleView.setText(selectedCount + " selected");
                        View fabOkayView=  fabOkay;
                        if (fabOkayView == null) {
                            Intrinsics.j("fabOkay");
                            throw null;
                        }
                        fabOkayView.setEnabled(selectedCount != 0);
                        return;
                    }
                    Intrinsics.j("adapter");
                    throw null;
                }
                Intrinsics.j("adapter");
                throw null;
            }
            FloatingActionButton fabOkayView2 =  fabOkay;
            if (fabOkayView2 == null) {
                Intrinsics.j("fabOkay");
                throw null;
            }
            if (Intrinsics.areEqual(view, fabOkayView2)) {
                FileItemListAdapter fileItemListAdapter3 = this.adapter;
                if (fileItemListAdapter3 == null) {
                    Intrinsics.j("adapter");
                    throw null;
                }
                // The selected files are stored in the view model before the done flag is set, so
                // the list is already in place when selectionDone turns true.
                ArrayList<File> selectedFiles = fileItemListAdapter3.getSelectedFiles();
                FileViewModel fileViewModel = this.viewModel;
                if (fileViewModel != null) {
                    fileViewModel.setSelectedFiles(selectedFiles);
                    FileViewModel fileViewModel2 = this.viewModel;
                    if (fileViewModel2 != null) {
                        fileViewModel2.setSelectionDone(true);
                        U6.k.n(this).p();
                        return;
                    }
                    Intrinsics.j("viewModel");
                    throw null;
                }
                Intrinsics.j("viewModel");
                throw null;
            }
            FloatingActionButton fabCloseView = fabClose;
            if (fabCloseView == null) {
                Intrinsics.j("fabClose");
                throw null;
            }
            // A click on a view that matches none of the four fields falls through and does
            // nothing.
            if (Intrinsics.areEqual(view, fabCloseView)) {
                U6.k.n(this).p();
            }
        }
    }

    @Override
    public final void onPositionChanged(int i) {
        View fabOkayView  =  fabOkay;
        if (fabOkayView == null) {
            Intrinsics.j("fabOkay");
            throw null;
        }
        fabOkayView.setEnabled(i != 0);
        TextView tvTitleView  = tvTitle;
        if (tvTitleView == null) {
            Intrinsics.j("tvTitle");
            throw null;
        }
        tvTitleView.setText(i + " selected");
    }
}
