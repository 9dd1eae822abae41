/*
 * Shows the media files found under one folder as a single-column list. onAttach keeps the host
 * activity, onCreateView inflates the layout and builds the binding around its recycler view, and
 * onViewCreated, given a pictureFolderPath argument, queries MediaStore for rows whose path
 * matches folderPattern, reverses them and hands them to PictureListAdapter. The IS_IMAGES
 * preference picks the source: false queries the video table, true the image table. The activity
 * and binding fields must be set by those earlier callbacks before onViewCreated runs, or it ends
 * in an exception.
 */
package com.velvatra.fileexplorer.filebrowser;

import A7.i_2;

import text.TextFormatter;

import ads.InterstitialHelper;

import recents.RecentsBinding;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.PictureListAdapter;

import model.ImageItem;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.Yr;

import java.util.ArrayList;

import r0.t;

public final class ViewAllFolderImagesFragment extends t {
    /**
     * Set only when the attached context is an Activity; onViewCreated needs it for the
     * preferences, the layout manager and the adapter.
     */
    public Activity activity;
    public Context context;
    public Yr binding;
    /**
     * Rows handed to the adapter; replaced by a new list on each onViewCreated.
     */
    public ArrayList pictureList;

    @Override
    public final void onAttach(Context context) {
        i_2.f("context", context);
        super.onAttach(context);
        this.context = context;
        // A non-Activity context leaves activity null, which makes onViewCreated fail at its first
        // check on it.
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
        i_2.f("inflater", inflater);
        // Inflated with no parent and not attached; the root is returned to the caller.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_view_all_folder_images, null, false);
        // i4 holds the id only so the exception below can name it if the lookup fails.
        int i4 = R.id.rv_folder_pictures;
        RecyclerView recyclerView = (RecyclerView) InterstitialHelper.findChildViewById(inflate, R.id.rv_folder_pictures);
        if (recyclerView != null) {
            // The root is cast to FrameLayout, so the layout's top element must be one.
            FrameLayout root = (FrameLayout) inflate;
            this.binding = new Yr(root, recyclerView, 15, false);
            return root;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        i_2.f("menu", menu);
        // Each item is looked up and hidden only if present, so a menu lacking any of these ids is
        // left as is. The setHasOptionsMenu call in onViewCreated is what makes this callback run.
        MenuItem item = menu.findItem(R.id.nav_drawer);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem item1 = menu.findItem(R.id.search);
        if (item1 != null) {
            item1.setVisible(false);
        }
        MenuItem item2 = menu.findItem(R.id.page_switcher);
        if (item2 != null) {
            item2.setVisible(false);
        }
        MenuItem item3 = menu.findItem(R.id.settings);
        if (item3 != null) {
            item3.setVisible(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.f("view", view);
        setHasOptionsMenu(true);
        BaseBundle bundle = getArguments();
        // Without a pictureFolderPath argument nothing below runs, and the recycler view gets no
        // layout manager or adapter.
        String string2 = bundle != null ? bundle.getString("pictureFolderPath") : null;
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.getString("folderName");
        }
        if (string2 != null) {
            Activity activity = this.activity;
            if (activity == null) {
                i_2.j("activity");
                throw null;
            }
            // Reads the flag from the private myPrefs file; false, also the value when the key is
            // absent, takes the video branch, and true takes the image branch.
            if (!activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("IS_IMAGES", false)) {
                ArrayList arrayList2 = new ArrayList();
                this.pictureList = arrayList2;
                Context context = this.activity;
                if (context == null) {
                    i_2.j("activity");
                    throw null;
                }
                // A span count of 1 gives one column, so the grid shows as a plain list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
                Yr yr = this.binding;
                if (yr == null) {
                    i_2.j("binding");
                    throw null;
                }
                ((RecyclerView) yr.y).setLayoutManager(gridLayoutManager);
                Yr yr2 = this.binding;
                if (yr2 == null) {
                    i_2.j("binding");
                    throw null;
                }
                ((RecyclerView) yr2.y).getClass();
                ArrayList arrayList3 = this.pictureList;
                i_2.c(arrayList3);
                // pictureList was just replaced by a new empty list, so this check passes and the
                // query runs on every call.
                if (arrayList3.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    // The LIKE pattern wraps the escaped path and a trailing separator in %, so any
                    // file inside the folder matches, including files in subfolders. For example, "/sdcard/DCIM" matches
                    // "/sdcard/DCIM/Camera/a.mp4".
                    Cursor query = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, "_data like ? escape '\\' ", new String[]{folderPattern(string2)}, null);
                    try {
                        i_2.c(query);
                        // With no rows, moveToFirst leaves the cursor before any row, the first
                        // getString throws, and the catch below leaves arrayList4 empty.
                        query.moveToFirst();
                        do {
                            ImageItem imageItem = new ImageItem();
                            imageItem.name = query.getString(query.getColumnIndexOrThrow("_display_name"));
                            imageItem.path = query.getString(query.getColumnIndexOrThrow("_data"));
                            imageItem.size = query.getString(query.getColumnIndexOrThrow("_size"));
                            arrayList4.add(imageItem);
                        } while (query.moveToNext());
                        query.close();
                        ArrayList arrayList5 = new ArrayList();
                        // Copies the rows back to front, so rows a, b, c from the query come out
                        // as c, b, a; no sort order is passed, so this reverses the provider's
                        // default order.
                        for (int size = arrayList4.size() - 1; size > -1; size--) {
                            arrayList5.add(arrayList4.get(size));
                        }
                        // Reassigned only after a full read; if reading fails midway, the catch
                        // keeps the rows read so far, in query order and not reversed.
                        arrayList4 = arrayList5;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // The adapter gets this list as it stands, which is empty or partial when the
                    // read failed.
                    this.pictureList = arrayList4;
                    String message = "AllPictureList: " + arrayList4.size();
                    i_2.f("msg", message);
                    Log.d("CommonTag", "Message: ".concat(message));
                }
                Yr yr3 = this.binding;
                if (yr3 == null) {
                    i_2.j("binding");
                    throw null;
                }
                ArrayList arrayList6 = this.pictureList;
                i_2.c(arrayList6);
                Activity activity2 = this.activity;
                if (activity2 == null) {
                    i_2.j("activity");
                    throw null;
                }
                f_2 callback = new f_2(this, 3);
                ((RecyclerView) yr3.y).setAdapter(new PictureListAdapter(arrayList6, activity2, callback));
            } else {
                ArrayList arrayList7 = new ArrayList();
                this.pictureList = arrayList7;
                Context context2 = this.activity;
                if (context2 == null) {
                    i_2.j("activity");
                    throw null;
                }
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context2, 1);
                Yr yr4 = this.binding;
                if (yr4 == null) {
                    i_2.j("binding");
                    throw null;
                }
                ((RecyclerView) yr4.y).setLayoutManager(gridLayoutManager2);
                Yr yr5 = this.binding;
                if (yr5 == null) {
                    i_2.j("binding");
                    throw null;
                }
                ((RecyclerView) yr5.y).getClass();
                ArrayList arrayList8 = this.pictureList;
                i_2.c(arrayList8);
                if (arrayList8.isEmpty()) {
                    ArrayList arrayList9 = new ArrayList();
                    // Same steps as the video branch but on the image table, with the same
                    // empty-cursor and partial-read outcomes.
                    Cursor query2 = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, "_data like ? escape '\\' ", new String[]{folderPattern(string2)}, null);
                    try {
                        i_2.c(query2);
                        query2.moveToFirst();
                        do {
                            ImageItem imageItem2 = new ImageItem();
                            imageItem2.name = query2.getString(query2.getColumnIndexOrThrow("_display_name"));
                            imageItem2.path = query2.getString(query2.getColumnIndexOrThrow("_data"));
                            imageItem2.size = query2.getString(query2.getColumnIndexOrThrow("_size"));
                            arrayList9.add(imageItem2);
                        } while (query2.moveToNext());
                        query2.close();
                        ArrayList arrayList10 = new ArrayList();
                        for (int size2 = arrayList9.size() - 1; size2 > -1; size2--) {
                            arrayList10.add(arrayList9.get(size2));
                        }
                        arrayList9 = arrayList10;
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                    this.pictureList = arrayList9;
                    String message2 = "AllPictureList: " + arrayList9.size();
                    i_2.f("msg", message2);
                    Log.d("CommonTag", "Message: ".concat(message2));
                }
                Yr yr6 = this.binding;
                if (yr6 == null) {
                    i_2.j("binding");
                    throw null;
                }
                ArrayList arrayList11 = this.pictureList;
                i_2.c(arrayList11);
                Activity activity3 = this.activity;
                if (activity3 == null) {
                    i_2.j("activity");
                    throw null;
                }
                // The image rows get this callback, not the f_2 one the video branch passes.
                RecentsBinding recentsBinding = new RecentsBinding(this, 11);
                ((RecyclerView) yr6.y).setAdapter(new PictureListAdapter(arrayList11, activity3, recentsBinding));
            }
        }
    }

    /** A LIKE pattern, with '\' as its escape, for the files inside the folder path. */
    public static String folderPattern(String path) {
        // Backslashes are doubled first so that the backslashes added next for % and _ are not
        // doubled again; for example "/a_b" becomes "/a\_b", which then matches only a literal
        // underscore.
        String escaped = path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        // A path already ending in a separator gets only the wrapping %, so "/a\_b/" gives
        // "%/a\_b/%", the same as "/a\_b" does. The leading % lets the folder path sit anywhere in
        // _data, not just at its start.
        return escaped.endsWith("/") ? TextFormatter.concat("%", escaped, "%") : TextFormatter.concat("%", escaped, "/%");
    }
}
