/*
 * Shows the device's image or video folders as a vertical list. onViewCreated reads the IS_IMAGES
 * flag from the myPrefs preferences and calls loadImages or loadVideos. Each loader queries the
 * external MediaStore table, groups its rows by the folder part of their file path into FolderInfo
 * entries, and hands the list to a FileAdapter on the RecyclerView from onCreateView. The loaders
 * read the activity captured in onAttach and the binding set in onCreateView, so both callbacks
 * must have run first. The options menu is enabled only so that four of its items can be hidden.
 */
package com.velvatra.fileexplorer.filebrowser;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.FeedBackBinding;
import app.files.FileAdapter;
import ads.InterstitialHelper;
import app.listeners.ClickHandler;
import model.FolderInfo;

import databinding.FragmentViewAllFolderBinding;

import java.util.ArrayList;

import A7.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewAllFolder extends Fragment {
    /**
     * Set in onAttach when the context is an Activity; the loaders throw if it is still null.
     */
    public Activity activity;
    public FragmentViewAllFolderBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        // Inflates with the fragment's own inflater and no parent, so the root takes no layout
        // params from container.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_view_all_folder, (ViewGroup) null, false);
        // i names the view in the error if the RecyclerView is missing.
        int i = R.id.rv_folders_files;
        RecyclerView recyclerView = (RecyclerView) InterstitialHelper.findChildViewById(viewInflate, R.id.rv_folders_files);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
        this.binding = new FragmentViewAllFolderBinding((FrameLayout) viewInflate, recyclerView);
        return (FrameLayout) viewInflate;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.f("menu", menu);
        MenuItem item = menu.findItem(R.id.nav_drawer);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem item2 = menu.findItem(R.id.search);
        if (item2 != null) {
            item2.setVisible(false);
        }
        MenuItem item3 = menu.findItem(R.id.page_switcher);
        if (item3 != null) {
            item3.setVisible(false);
        }
        MenuItem item4 = menu.findItem(R.id.settings);
        if (item4 != null) {
            item4.setVisible(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        // Without this, onPrepareOptionsMenu would not be called to hide the host's items.
        setHasOptionsMenu(true);
        FragmentViewAllFolderBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.x).getClass();
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // The flag defaults to false, so videos are listed unless IS_IMAGES was saved as true;
        // either way the list starts empty and the loader fills it.
        if (context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("IS_IMAGES", false)) {
            ArrayList<FolderInfo> arrayList = new ArrayList<>();
            loadImages(arrayList);
        } else {
            ArrayList<FolderInfo> arrayList2 = new ArrayList<>();
            loadVideos(arrayList2);
        }
    }

    /**
     * Groups MediaStore image rows into one FolderInfo per folder path; each row adds one file to
     * its folder.
     */
    public final void loadImages(ArrayList<FolderInfo> folderList) {
        // Paths of the folders already added to the list
        ArrayList arrayList = new ArrayList();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // No selection or sort order is given, so every row of the table comes back in the
        // provider's default order.
        Cursor cursorM = context.getContentResolver().query(contentUri, new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, null);
        try {
            // A null cursor fails the checkNotNull below and an empty one fails the first
            // getString; either exception is caught, which leaves folderList empty so the empty
            // branch runs.
            if (cursorM != null) {
                cursorM.moveToFirst();
            }
            do {
                FolderInfo folderItem = new FolderInfo();
                Intrinsics.checkNotNull(cursorM);
                cursorM.getString(cursorM.getColumnIndexOrThrow("_display_name"));
                String string = cursorM.getString(cursorM.getColumnIndexOrThrow("bucket_display_name"));
                String string2 = cursorM.getString(cursorM.getColumnIndexOrThrow("_data"));
                Intrinsics.checkNotNull(string2);
                // The folder key is everything before the first occurrence of the bucket name plus
                // a slash, with that name and slash added back. For example, _data
                // /storage/emulated/0/DCIM/Camera/img1.jpg with bucket Camera gives index 25,
                // prefix /storage/emulated/0/DCIM/ and key /storage/emulated/0/DCIM/Camera/. If
                // the name is not found, indexOf returns -1 and substring throws, which ends the
                // scan at that row.
                int folderEnd = string2.indexOf(string + "/");
                String strSubstring = string2.substring(0, folderEnd);
                Intrinsics.e("substring(...)", strSubstring);
                String str = strSubstring + string + "/";
                // Known folders are matched by exact, case-sensitive path. Each matching entry
                // gets one more file and its filePath moves to this row, so it ends on the
                // folder's last row in cursor order.
                if (arrayList.contains(str)) {
                    int size = folderList.size();
                    for (int i = 0; i < size; i++) {
                        if (StringsKt.equals(folderList.get(i).path, str, false)) {
                            folderList.get(i).filePath = string2;
                            folderList.get(i).addFile();
                        }
                    }
                } else {
                    // The first row for a path creates the entry and records the path, so later
                    // rows take the branch above.
                    arrayList.add(str);
                    folderItem.path = str;
                    folderItem.name = string;
                    folderItem.filePath = string2;
                    folderItem.addFile();
                    folderList.add(folderItem);
                }
            } while (cursorM.moveToNext());
            cursorM.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no folders, no layout manager or adapter is set and the list view is only made
        // visible.
        if (folderList.isEmpty()) {
            FragmentViewAllFolderBinding emptyBinding = this.binding;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) emptyBinding.x).setVisibility(View.VISIBLE);
            return;
        }

        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FileAdapter adapter = new FileAdapter(folderList, activity,
                new FeedBackBinding(this, 13), 2);

        FragmentViewAllFolderBinding gridBinding = this.binding;
        if (gridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Orientation 1 is RecyclerView's vertical value and reverse is false, so folders appear
        // top to bottom in the order they were first seen.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        ((RecyclerView) gridBinding.x).setLayoutManager(layoutManager);

        // The binding is re-read and null-checked before each use, and the adapter is set only
        // after the layout manager.
        FragmentViewAllFolderBinding finalBinding = this.binding;
        if (finalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) finalBinding.x).setAdapter(adapter);
    }

    /**
     * Same grouping as loadImages, but over the external video table, and the adapter gets a
     * ClickHandler built from this fragment instead of a FeedBackBinding.
     */
    public final void loadVideos(ArrayList<FolderInfo> folderList) {
        // Paths of the folders already added to the list
        ArrayList arrayList = new ArrayList();
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Cursor cursorM = context.getContentResolver().query(contentUri, new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, null);
        try {
            // As in loadImages, a null or empty cursor ends in a caught exception and leaves the
            // list empty.
            if (cursorM != null) {
                cursorM.moveToFirst();
            }
            do {
                FolderInfo folderItem = new FolderInfo();
                Intrinsics.checkNotNull(cursorM);
                cursorM.getString(cursorM.getColumnIndexOrThrow("_display_name"));
                String string = cursorM.getString(cursorM.getColumnIndexOrThrow("bucket_display_name"));
                String string2 = cursorM.getString(cursorM.getColumnIndexOrThrow("_data"));
                Intrinsics.checkNotNull(string2);
                // Same folder-key derivation as loadImages; for
                // /storage/emulated/0/Movies/Trips/v.mp4 with bucket Trips, the key is
                // /storage/emulated/0/Movies/Trips/.
                int folderEnd = string2.indexOf(string + "/");
                String strSubstring = string2.substring(0, folderEnd);
                Intrinsics.e("substring(...)", strSubstring);
                String str = strSubstring + string + "/";
                // This is a linear scan of the seen paths. A hit updates every entry with that
                // exact path, and only the entry added when the path was first seen has it.
                if (arrayList.contains(str)) {
                    int size = folderList.size();
                    for (int i = 0; i < size; i++) {
                        if (StringsKt.equals(folderList.get(i).path, str, false)) {
                            folderList.get(i).filePath = string2;
                            folderList.get(i).addFile();
                        }
                    }
                } else {
                    arrayList.add(str);
                    folderItem.path = str;
                    folderItem.name = string;
                    folderItem.filePath = string2;
                    folderItem.addFile();
                    folderList.add(folderItem);
                }
            } while (cursorM.moveToNext());
            cursorM.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On an empty result, the list is made visible with no adapter, as in loadImages.
        if (folderList.isEmpty()) {
            FragmentViewAllFolderBinding emptyBinding = this.binding;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) emptyBinding.x).setVisibility(View.VISIBLE);
            return;
        }

        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FileAdapter adapter = new FileAdapter(folderList, activity,
                new ClickHandler(this, 10), 2);

        FragmentViewAllFolderBinding gridBinding = this.binding;
        if (gridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The list is vertical and not reversed, so folders keep the order in which they were
        // first seen.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        ((RecyclerView) gridBinding.x).setLayoutManager(layoutManager);

        FragmentViewAllFolderBinding finalBinding = this.binding;
        if (finalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) finalBinding.x).setAdapter(adapter);
    }
}
