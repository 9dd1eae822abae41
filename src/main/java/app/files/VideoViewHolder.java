/*
 * Holds a thumbnail image and the text view that shows a video's duration, both set after
 * construction.
 */
package app.files;

import M0.o0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class VideoViewHolder extends o0_2 {

    public TextView durationText;
    public ImageView thumbnail;

    public VideoViewHolder(View view) {
        super(view);
    }
}
