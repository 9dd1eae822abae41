/*
 * Lists every image in the device's external MediaStore, newest modified first, as a three-column
 * grid. onAttach stores the Context, and both onCreateView and queryImages depend on it, so the
 * fragment must be attached before its view is built; Android's fragment lifecycle calls onAttach
 * first. onCreateView builds the binding, queries once and hands the list to a VideoListAdapter,
 * and onResume runs the query again. onPrepareOptionsMenu hides four menu items when they are
 * present.
 */
package com.velvatra.fileexplorer.filebrowser.recents;


import com.velvatra.fileexplorer.filebrowser.R;
import A7.i_2;

import ads.InterstitialHelper;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import databinding.FragmentRecentsAllImagesBinding;

import app.files.VideoListAdapter;

import java.util.ArrayList;

import model.ImageItem;

import r0.t;

public final class RecentsAllImagesFragment extends t {
    /**
     * Set only in onAttach and read by onCreateView and queryImages, which throw a
     * NullPointerException while it is still null.
     */
    public Context fragmentContext;
    public FragmentRecentsAllImagesBinding binding;

    @Override
    public final void onAttach(Context context) {
        i_2.f("context", context);
        super.onAttach(context);
        this.fragmentContext = context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        queryImages();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.f("inflater", inflater);
        // Inflated with no parent and attachToRoot false; the root is cast to ConstraintLayout
        // below and returned as the fragment's view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_recents_all_images, null, false);
        int recyclerViewId = R.id.rv_recent_images;
        RecyclerView recyclerView = (RecyclerView) InterstitialHelper.findChildViewById(inflate, R.id.rv_recent_images);
        // When the layout has no rv_recent_images view, control falls through to a
        // NullPointerException naming the missing resource.
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new FragmentRecentsAllImagesBinding(constraintLayout, recyclerView);
            // setHasOptionsMenu runs before the adapter is built and before the binding fields are read below.
            setHasOptionsMenu(true);
            ArrayList array = queryImages();
            VideoListAdapter videoParticularListAdapterColored;
            if (fragmentContext != null) {
                // The last argument is 0 here, where the videos fragment passes 1 with its own
                // listener.
                videoParticularListAdapterColored = new VideoListAdapter(array, fragmentContext, new f_2(this, 19), 0);
            } else {
                i_2.j("fragmentContext");
                throw null;
            }
            // Three columns; setOrientation(1) sets the orientation value passed to the grid.
            GridLayoutManager layoutManager = new GridLayoutManager(fragmentContext, 3);
            layoutManager.setOrientation(1);
            FragmentRecentsAllImagesBinding binding2 = this.binding;
            if (binding2 == null) {
                i_2.j("binding");
                throw null;
            }
            ((RecyclerView)binding2.y).setLayoutManager(layoutManager);

            FragmentRecentsAllImagesBinding binding3 = this.binding;
            if (binding3 == null) {
                i_2.j("binding");
                throw null;
            }
            ((RecyclerView) binding3.y).setAdapter(videoParticularListAdapterColored);

            FragmentRecentsAllImagesBinding binding4 = this.binding;
            if (binding4 != null) {
                // binding.x is returned as the fragment's root view.
                return (ConstraintLayout) binding4.x;
            }
            i_2.j("binding");
            throw null;

        }
        String resourceName = inflate.getResources().getResourceName(recyclerViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        i_2.f("menu", menu);
        // Each lookup may return null when the menu has no such item, so an item is hidden only
        // when found.
        MenuItem findItem = menu.findItem(R.id.nav_drawer);
        if (findItem != null) {
            findItem.setVisible(false);
        }
        MenuItem findItem2 = menu.findItem(R.id.search);
        if (findItem2 != null) {
            findItem2.setVisible(false);
        }
        MenuItem findItem3 = menu.findItem(R.id.page_switcher);
        if (findItem3 != null) {
            findItem3.setVisible(false);
        }
        MenuItem findItem4 = menu.findItem(R.id.settings);
        if (findItem4 != null) {
            findItem4.setVisible(false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final ArrayList queryImages() {
        ArrayList<ImageItem> imageList = new ArrayList<>();
        String[] projection = new String[]{"_data", "_display_name"};
        Context context = fragmentContext;
        if (context != null) {
            // There is no selection, so every external image row is returned, sorted by
            // date_modified descending; a null cursor leaves the list empty.
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC");
            if (cursor != null) {
                // An empty result makes moveToFirst false, which skips the loop and returns an
                // empty list.
                if (cursor.moveToFirst()) {
                    // Column indexes are looked up once before the loop because they are the same
                    // for every row.
                    int pathColumn = cursor.getColumnIndex("_data");
                    int nameColumn = cursor.getColumnIndex("_display_name");

                    do {
                        String path = cursor.getString(pathColumn);
                        i_2.e("getString(...)", path);
                        String name = cursor.getString(nameColumn);
                        i_2.e("getString(...)", name);
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = path;
                        imageItem.name = name;
                        imageList.add(imageItem);
                    } while (cursor.moveToNext());
                }

                // Closed on both the empty and the non-empty path whenever the cursor is non-null.
                cursor.close();
            }
            return imageList;
        } else {
            i_2.j("fragmentContext");
            throw null;
        }
    }
}
