/*
 * Shows a list for picking several files at once, configured from the raw argument Bundle: a file
 * under "file", a position under "mposition", a label under "key" and a "showCopyMove" flag.
 * onAttach stores the context and activity, onCreateView inflates the binding, and onViewCreated
 * copies views into fields, applies the arguments, lays out a one- or two-column list through an
 * adapter and registers this fragment for clicks and selection counts. Selection changes keep the
 * title count and the okay button in step. Confirming hands the selected files and then a done
 * flag to the activity-scoped FileViewModel. The action bar is hidden from onResume until onStop.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

import viewmodel.FileViewModel;

import A7.Intrinsics;

import observers.ObserverWrapper;

import databinding.FragmentSelectMultipleBinding;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.files.ActionCallback;
import app.files.FileItemListAdapter;
import app.files.PositionListener;

import app.fileops.DebugLog;
import app.model.FileItem;



import java.io.File;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;

/**
 * Acts as the click listener for its four buttons and as the adapter's PositionListener, which
 * reports selection counts.
 */
public final class SelectMultipleImagesFragment extends Fragment implements View.OnClickListener, PositionListener {
    /**
     * Text for the path line, taken from the "key" argument; null hides that line.
     */
    public String key;
    /**
     * Required: onViewCreated ends on its failure path when this is still null after reading the
     * arguments.
     */
    public File file;
    /**
     * Taken from "mposition"; it stays 0 when that key is missing or no arguments bundle exists.
     */
    public int position;
    /**
     * Both are set in onAttach; activity stays null for a non-Activity context, and onResume,
     * onStop and onViewCreated then end on their failure paths.
     */
    public Context fragmentContext;
    public Activity activity;
    /**
     * From "showCopyMove", false by default; true hides the path line.
     */
    public boolean showCopyMove;
    /**
     * Copied from the boolean "gridView" in the private "myPrefs" preferences, default false; true
     * means two columns.
     */
    public boolean gridView;
    public FileViewModel viewModel;
    /**
     * Built in onViewCreated; select-all, the okay button and the title count all read selection
     * state from it.
     */
    public FileItemListAdapter adapter;
    /**
     * View references copied from the binding in onViewCreated; they are null until then, so every
     * method checks each one before use.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivSelectAll;
    public TextView tvPath;
    public RecyclerView rvFiles;
    /**
     * List given to the adapter; it starts empty and this class never adds to it.
     */
    public final ArrayList<FileItem> files = new ArrayList();
    public FloatingActionButton fabOkay;
    public FloatingActionButton fabClose;
    /**
     * Set in onCreateView; onViewCreated reads the views from it, so it depends on the framework
     * calling onCreateView first.
     */
    public FragmentSelectMultipleBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        this.fragmentContext = context;
        // Only an Activity context is kept as activity; any other leaves the field null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        // Inflates from the fragment's getLayoutInflater, not from the inflater parameter. No
        // container is passed, so the fragment framework attaches the returned root.
        this.binding = FragmentSelectMultipleBinding.inflate(getLayoutInflater());
        setHasOptionsMenu(true);
        FragmentSelectMultipleBinding audioPlayerBinding = this.binding;
        // This method does not read the activity, so a view is returned even when onAttach got a
        // non-Activity context.
        if (audioPlayerBinding != null) {
            // The binding root is cast to CoordinatorLayout, so the layout's root element must be
            // one.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) audioPlayerBinding.root;
            Intrinsics.e("getRoot(...)", coordinatorLayout);
            return coordinatorLayout;
        }
        Intrinsics.j("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Activity activity = this.activity;
        if (activity != null) {
            // The cast requires an AppCompatActivity host and throws ClassCastException otherwise;
            // a null support action bar is skipped.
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
            // Same host rule as onResume: AppCompatActivity required, missing action bar ignored.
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
            // All view fields are assigned here before any listener is registered below, so
            // onClick and onPositionChanged never see them unset.
            this.ivBack = (ImageView) audioPlayerBinding.ivBack;
            this.tvTitle = (TextView) audioPlayerBinding.tvTitle;
            this.ivSelectAll = (ImageView) audioPlayerBinding.ivSelectAll;
            this.tvPath = (TextView) audioPlayerBinding.tvPath;
            this.rvFiles = (RecyclerView) audioPlayerBinding.rvFiles;
            this.fabOkay = (FloatingActionButton) audioPlayerBinding.fabOkay;
            this.fabClose = (FloatingActionButton) audioPlayerBinding.fabClose;
            Bundle bundle = getArguments();
            // getArguments can return null. Then nothing is assigned here: position stays 0,
            // showCopyMove false and file null, and the file check further down ends the method,
            // so a bundle that holds "file" is required.
            if (bundle != null) {
                bundle.getString("stringResource");
                // getSerializable yields null for a missing "file" key, and that value is handed
                // to Intrinsics.checkNotNull before it is stored.
                File file = (File) bundle.getSerializable("file");
                Intrinsics.checkNotNull(file);
                this.file = file;
                // The key is "mposition", not "position"; a caller that uses any other key leaves
                // position at 0 and the list scrolls to the top.
                this.position = bundle.getInt("mposition");
                this.key = bundle.getString(  "key");
                this.showCopyMove = bundle.getBoolean("showCopyMove");
                File file2 = this.file;
                if (file2 != null) {
                    Log.d("TAGinitVars", "file: " + file2);
                    DebugLog.log(this.position,"mposition: ", "TAGinitVars");
                } else {
                    Intrinsics.j("file");
                    throw null;
                }
            }
            // showCopyMove hides the path line. Setting the key text further down does not change
            // visibility, so with showCopyMove true a non-null key gets its text but stays GONE.
            if (this.showCopyMove) {
                View tvPathView = tvPath;
                if (tvPathView != null) {
                    tvPathView.setVisibility(View.GONE);
                } else {
                    Intrinsics.j("tvPath");
                    throw null;
                }
            }
            int position = this.position;
            File file3 = this.file;
            // A null file, from a missing bundle or a missing key, ends the method on its failure
            // path before the list or any listener is set up.
            if (file3 != null) {
                this.file = file3;
                DebugLog.log(position, "position: ", "Tagposition");
                Activity activity = this.activity;
                if (activity != null) {
                    // Activity-scoped view model shared with the calling screen; the provider
                    // resolves to the same activity-scoped instance the caller uses to read the result.
                        FileViewModel viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
                        this.viewModel = viewModel;
                        // Observing with the view lifecycle owner removes the observer when the
                        // view is destroyed, even if the fragment instance is kept.
                        viewModel.liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(13, new ActionCallback(this, 4)));
                        Context context = this.fragmentContext;
                        if (context == null) {
                            Intrinsics.j("fragmentContext");
                            throw null;
                        }
                        // Reads the boolean "gridView" from the private "myPrefs" file with
                        // default false, so one column is used until that preference is written as
                        // true.
                        this.gridView = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("gridView", false);
                        TextView tvTitleView  = tvTitle;
                        if (tvTitleView == null) {
                            Intrinsics.j("tvTitle");
                            throw null;
                        }
                        // Starts at "1 selected" whatever the adapter holds; the first
                        // onPositionChanged call or select-all click sets the real count.
                        tvTitleView.setText("1 selected");
                        String str = this.key;
                        // The "key" argument, not a path, becomes the path line's text; when it is
                        // null the line is hidden instead.
                        if (str != null) {
                            TextView tvPathView  = tvPath;
                            if (tvPathView == null) {
                                Intrinsics.j("tvPath");
                                throw null;
                            }
                            tvPathView.setText(str);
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
                        // Fixed size lets RecyclerView skip measuring itself again when adapter
                        // contents change.
                        rvFilesView.setHasFixedSize(true);
                        GridLayoutManager gridLayoutManager;
                        // gridView true gives GridLayoutManager(context, 2), two items per row;
                        // false gives span 1, one item per row.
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
                        RecyclerView rvFilesLayoutView  =  rvFiles;
                        if (rvFilesLayoutView == null) {
                            Intrinsics.j("rvFiles");
                            throw null;
                        }
                        rvFilesLayoutView.setLayoutManager(gridLayoutManager);
                        Context context4 = this.fragmentContext;
                        if (context4 != null) {
                            FileItemListAdapter fileItemListAdapter = new FileItemListAdapter(context4, this.files);
                            // Kept in the field first, since the listener assignment below and
                            // onClick read the adapter from there.
                            this.adapter = fileItemListAdapter;
                            RecyclerView rvFilesLayoutView2  =  rvFiles;
                            if (rvFilesLayoutView2 == null) {
                                Intrinsics.j("rvFiles");
                                throw null;
                            }
                           rvFilesLayoutView2.setAdapter(fileItemListAdapter);
                            RecyclerView rvFilesScrollToPositionView  =  rvFiles;
                            if (rvFilesScrollToPositionView == null) {
                                Intrinsics.j("rvFiles");
                                throw null;
                            }
                            // Scroll to the item the selection started from
                            rvFilesScrollToPositionView.scrollToPosition(this.position);

                            View ivBackView =  ivBack;
                            if (ivBackView == null) {
                                Intrinsics.j("ivBack");
                                throw null;
                            }
                            // The same fragment handles back, select all, okay and close; onClick
                            // decides by comparing the clicked view with each field.
                            ivBackView.setOnClickListener(this);

                            View ivSelectionAllView =  ivSelectAll;
                            if (ivSelectionAllView == null) {
                                Intrinsics.j("ivSelectAll");
                                throw null;
                            }
                            ivSelectionAllView.setOnClickListener(this);

                            FileItemListAdapter fileItemListAdapter2 = this.adapter;
                            if (fileItemListAdapter2 != null) {
                                // Registers this fragment so selection changes in the adapter
                                // reach onPositionChanged.
                                fileItemListAdapter2.listener = this;
                                View fabOkayView =  fabOkay;
                                if (fabOkayView == null) {
                                    Intrinsics.j("fabOkay");
                                    throw null;
                                }
                                fabOkayView.setOnClickListener(this);
                                View fabCloseView =  fabClose;
                                if (fabCloseView == null) {
                                    Intrinsics.j("fabClose");
                                    throw null;
                                }
                                fabCloseView.setOnClickListener(this);

                                return;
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
            Intrinsics.j("file");
            throw null;
        }
        Intrinsics.j("binding");
        throw null;
    }

    @Override
    public final void onClick(View view) {
        // The four views are checked in the order back, select all, okay, close. Each field must
        // be non-null before its own comparison; clicks only arrive after onViewCreated has set
        // them all.
        ImageView ivBackView =  ivBack;
        if (ivBackView == null) {
            Intrinsics.j("ivBack");
            throw null;
        }
        if (Intrinsics.areEqual(view, ivBackView)) {
            U6.k.n(this).p();
        } else {
            ImageView ivSelectAllView  =  ivSelectAll;
            if (ivSelectAllView == null) {
                Intrinsics.j("ivSelectAll");
                throw null;
            }
            if (Intrinsics.areEqual(view, ivSelectAllView)) {
                FileItemListAdapter fileItemListAdapter = this.adapter;
                if (fileItemListAdapter != null) {
                    // Flips the whole selection from the adapter's current allSelected flag. The
                    // count is read back afterwards, so with four items selecting all shows "4
                    // selected" with okay enabled, and clearing shows "0 selected" with okay
                    // disabled.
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
                        View fabOkayView  =  fabOkay;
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
            FloatingActionButton fabOkayView2  =  fabOkay;
            if (fabOkayView2 == null) {
                Intrinsics.j("fabOkay");
                throw null;
            }
            if (Intrinsics.areEqual(view, fabOkayView2)) {
                FileItemListAdapter fileItemListAdapter3  =  adapter;
                if (fileItemListAdapter3 == null) {
                    Intrinsics.j("adapter");
                    throw null;
                }
                // The files are written to the view model before the done flag, so they are
                // already stored when selectionDone becomes true.
                ArrayList<File> selectedFiles = fileItemListAdapter3.getSelectedFiles() ;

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
            FloatingActionButton fabCloseView  =  fabClose;
            if (fabCloseView == null) {
                Intrinsics.j("fabClose");
                throw null;
            }
            // A view matching none of the four fields falls through without any effect.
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
         TextView tvTitleView = tvTitle ;
         if (tvTitleView == null) {
             Intrinsics.j("tvTitle");
             throw null;
         }
        tvTitleView.setText(i + " selected");
    }
}
