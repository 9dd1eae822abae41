package app.files;

import M0.o0_2;

import A7.i_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views are bound after inflation; typeIcon is reached through its getter.
 */
public final class ImageItemViewHolder extends o0_2 {

    public CheckBox checkBox;
    public ImageView thumbnail;
    public TextView info;
    public TextView name;
    public ImageView typeIcon;

    public ImageItemViewHolder(View view) {
        super(view);
    }

    /**
     * Throws instead of returning null when the type icon was never assigned.
     */
    public final ImageView getTypeIcon() {
        ImageView imageView = typeIcon;
        if (imageView != null) {
            return imageView;
        }
        i_2.j("ivType");
        throw null;
    }
}
