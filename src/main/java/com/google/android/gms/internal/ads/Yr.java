/*
 * Keeps a frame root and its list in final fields that the constructor sets once, so callers reach
 * the RecyclerView as y without a view lookup; getRoot returns x.
 */
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's binding of fragment_view_all_folder_images.xml (ViewAllFolderImagesFragment), under
 * the name its caller uses: x is the root, y the list rv_folder_pictures.
 */
public final class Yr {
    public final FrameLayout x;
    public final RecyclerView y;

    public Yr(FrameLayout root, RecyclerView rvFolderPictures, int kind, boolean unused) {
        this.x = root;
        this.y = rvFolderPictures;
    }

    public FrameLayout getRoot() {
        return x;
    }
}
