/*
 * Lists, in a four-column grid, the MediaStore images whose stored path lies in a folder named by
 * the "folderName" argument. onCreateView checks the layout's views, queries the content resolver
 * synchronously on the calling thread, reverses the rows it read and hands them to a
 * PictureListAdapter along with a click handler built from this fragment. The host menu's
 * navigation drawer, search, page switcher and settings items are hidden while the fragment is
 * shown.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;


import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.ViewAllFolderImagesFragment;

import app.feedback.FeedBackBinding;

import W7.b_2;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.PictureListAdapter;

import java.util.ArrayList;

import panels.ItemPanelBinding;

import r0.t;

import model.ImageItem;

public final class HorizentalImgShow extends t {
    /**
     * Replaced in onCreateView by the list the grid shows.
     */
    public ArrayList<ImageItem> imageList;
    public ItemPanelBinding binding;
    /**
     * Number of grid columns.
     */
    public final int spanCount = 4;

    public HorizentalImgShow() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_horizental_img_show, null, false);
        // The layout's root must be a FrameLayout for this cast.
        FrameLayout layout = (FrameLayout) view;

        // Each view is checked in turn, and the first absent one ends creation with a
        // NullPointerException naming it; the title and card are only checked, not kept in the
        // binding.
        int missingId = R.id.tv_folder_title;
        TextView textView = (TextView) b_2.p(view, missingId);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        missingId = R.id.cv_folder_images;
        CardView cardView = (CardView) b_2.p(view, missingId);
        if (cardView == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        missingId = R.id.pb_folder_images;
        ProgressBar progressBar = (ProgressBar) b_2.p(view, missingId);
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        missingId = R.id.rv_folder_images;
        RecyclerView recyclerView = (RecyclerView) b_2.p(view, missingId);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        this.binding = new ItemPanelBinding(layout, layout, progressBar, recyclerView, 18);
        // Required for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        requireArguments().getString("folderPath");
        // A missing folderName yields null, which the concatenation in the query turns into the
        // text "/null".
        String folderName = requireArguments().getString("folderName");
        this.imageList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getContext(), this.spanCount);
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);

        // The spinner is shown and hidden again within this call because the query runs
        // synchronously.
        if (imageList.isEmpty()) {
            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            ArrayList<ImageItem> images = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // _data is the stored file path the selection matches on, _display_name the file name
            // and _size the size in bytes, kept here as a string.
            String[] projection = new String[]{"_data", "_display_name", "_size"};
            // The selection declares backslash as the LIKE escape character, so in the pattern a
            // backslash makes the next % or _ match literally.
            Context context = this.getContext();
            // LIKE matches the files inside any folder named folderName. "Camera" matches
            // /DCIM/Camera/a.jpg but not /CameraBackup/b.jpg.
            Cursor cursor = context.getContentResolver().query(uri, projection, "_data like ? escape '\\' ",
                    new String[]{ViewAllFolderImagesFragment.folderPattern("/" + folderName)}, null);
            // If the query returns null or a column is missing, the exception is caught and
            // printed, and images keeps the rows read so far in query order, unreversed.
            try {
                // An empty result makes moveToFirst false, leaving images empty and the grid
                // blank.
                if (cursor.moveToFirst()) {
                    do {
                        ImageItem imageItem = new ImageItem();
                        imageItem.name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        imageItem.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        imageItem.size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                        images.add(imageItem);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                // Newest entries first
                ArrayList<ImageItem> reversed = new ArrayList<>();
                // Walks from the last index down to 0; rows a, b, c become c, b, a, and with no
                // rows the body never runs.
                for (int i = images.size() - 1; -1 < i; i--) {
                    reversed.add(images.get(i));
                }
                images = reversed;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The same list becomes both this field and the adapter's data.
            this.imageList = images;
            androidx.fragment.app.FragmentActivity host = this.getActivity();
            FeedBackBinding onImageClick = new FeedBackBinding(this, 20);
            PictureListAdapter pictureAdapter = new PictureListAdapter(images, host, onImageClick);
            ((RecyclerView) binding.recyclerView).setAdapter(pictureAdapter);
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        }

        FrameLayout root = (FrameLayout) binding.root;
        return root;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Hides four items of the host menu; each is null-checked because the menu may not contain
        // it.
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

}
