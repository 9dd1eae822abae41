/*
 * Lists every video in the device's external MediaStore, newest modified first, in a three-column
 * grid, storing each row's path, name and duration in an ImageItem. onAttach stores the Context
 * that onCreateView and queryVideos need, so attachment has to come first, which Android's
 * fragment lifecycle ensures. onCreateView builds the binding, runs one query and gives the list
 * to a VideoListAdapter whose VideoSelectionListener holds this fragment. onResume runs the query
 * again, and onPrepareOptionsMenu hides four menu items when present.
 */
package com.velvatra.fileexplorer.filebrowser.recents;


import com.velvatra.fileexplorer.filebrowser.R;
import A7.i_2;

import H7.k;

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

import databinding.FragmentRecentsAllVideosBinding;

import app.files.VideoListAdapter;

import java.util.ArrayList;

import model.ImageItem;

import r0.t;

import y2.VideoSelectionListener;

public final class RecentsaAllVideosFragment extends t {
    /**
     * Set only in onAttach and read by onCreateView and queryVideos, which throw a
     * NullPointerException while it is still null.
     */
    public Context fragmentContext;
    public FragmentRecentsAllVideosBinding binding;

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
        queryVideos();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.f("inflater", inflater);
        // Inflated with no parent and attachToRoot false; the root is cast to ConstraintLayout
        // below and returned as the fragment's view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_recents_all_videos, null, false);
        int recyclerViewId = R.id.rv_recent_videos;
        RecyclerView recyclerView = (RecyclerView) InterstitialHelper.findChildViewById(inflate, R.id.rv_recent_videos);
        // When the layout has no rv_recent_videos view, control falls through to a
        // NullPointerException naming the missing resource.
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new FragmentRecentsAllVideosBinding(constraintLayout, recyclerView);
            // setHasOptionsMenu runs before the adapter is built and before the binding fields are read below.
            setHasOptionsMenu(true);
            ArrayList array = queryVideos();
            VideoListAdapter videoParticularListAdapterColored;
            if (fragmentContext != null) {
                // The listener gets a reference back to this fragment through its fragment field,
                // and the adapter gets 1 as its last argument where the images fragment passes 0.
                VideoSelectionListener videoSelectionListener = new VideoSelectionListener();
                videoSelectionListener.fragment = this;
                videoParticularListAdapterColored = new VideoListAdapter(array, fragmentContext, videoSelectionListener, 1);
            } else {
                i_2.j("fragmentContext");
                throw null;
            }

            // Three columns; setOrientation(1) sets the orientation value passed to the grid.
            GridLayoutManager layoutManager = new GridLayoutManager(fragmentContext, 3);
            layoutManager.setOrientation(1);
            FragmentRecentsAllVideosBinding binding2 = this.binding;
            if (binding2 == null) {
                i_2.j("binding");
                throw null;
            }
            ((RecyclerView)binding2.y).setLayoutManager(layoutManager);

            FragmentRecentsAllVideosBinding binding3 = this.binding;
            if (binding3 == null) {
                i_2.j("binding");
                throw null;
            }
            ((RecyclerView) binding3.y).setAdapter(videoParticularListAdapterColored);

            FragmentRecentsAllVideosBinding binding4 = this.binding;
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

    public final ArrayList queryVideos() {
        ArrayList<ImageItem> videoList = new ArrayList<>();

        // Uses three columns, one more than the image query: DATA, DISPLAY_NAME and DURATION, each
        // read by index below.
        String[] projection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION
        };

        Context context = fragmentContext;
        if (context != null) {
            // There is no selection, so every external video row is returned, sorted by
            // DATE_MODIFIED descending; a null cursor leaves the list empty.
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            );

            if (cursor != null) {
                // An empty result makes moveToFirst false, which skips the loop and returns an
                // empty list.
                if (cursor.moveToFirst()) {
                    // Column indexes are looked up once before the loop because they are the same
                    // for every row.
                    int pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    int nameColumn = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                    int durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);

                    do {
                        String path = cursor.getString(pathColumn);
                        i_2.e("getString(...)", path);
                        String name = cursor.getString(nameColumn);
                        i_2.e("getString(...)", name);
                        // A missing or non-numeric duration falls back to 0
                        String durationText = cursor.getString(durationColumn);
                        Long parsedDuration;
                        long duration;
                        // The null check runs first, so k.d0 only ever receives non-null text, and
                        // its result is used only when it is non-null.
                        if (durationText != null && (parsedDuration = k.d0(durationText)) != null) {
                            duration = parsedDuration;
                        } else {
                            duration = 0L;
                        }

                        ImageItem imageItem = new ImageItem();
                        imageItem.path = path;
                        imageItem.name = name;
                        // Holds the long MediaStore reports for the video, in milliseconds, or 0.
                        imageItem.duration = duration;
                        videoList.add(imageItem);
                    } while (cursor.moveToNext());
                }

                // Closed on both the empty and the non-empty path whenever the cursor is non-null.
                cursor.close();
            }
            return videoList;
        } else {
            i_2.j("fragmentContext");
            throw null;
        }
    }
}
