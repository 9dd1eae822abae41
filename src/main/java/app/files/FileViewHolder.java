/*
 * Holds the type icon, play overlay, name and date-and-size views of one file row. FileListAdapter
 * fills these fields while binding, and getIvType ends in an exception if the icon view has not
 * been set yet.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import A7.Intrinsics;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPlay;
    public ImageView ivType;
    public TextView tvDateAndSize;
    public TextView tvName;

    public final ImageView getIvType() {
        ImageView imageView = ivType;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.j("ivType");
        throw null;
    }


    public FileViewHolder(View view) {
        super(view);

    }
}
