/*
 * Holds a thumbnail image and a title text view, both assigned after construction by the code that
 * creates the holder.
 */
package app.files;

import M0.o0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThumbnailViewHolder extends o0_2 {

    public ImageView thumbnail;
    public TextView title;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
