/*
 * Holds an icon and two text views, all of which stay null until the code that creates the holder
 * assigns them.
 */
package app.files;

import M0.o0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FileItemViewHolder extends o0_2 {

    public ImageView icon;
    public TextView subtitle;
    public TextView title;

    public FileItemViewHolder(View view) {
        super(view);
    }
}
