/*
 * Carries a checkbox, a play icon, a type icon and two text views for one image row. The fields
 * start null and are filled in by whoever creates the holder.
 */
package app.files;

import M0.o0_2;

import A7.i_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageItemViewHolder extends o0_2 {

    public CheckBox cbIsSelected;
    public ImageView ivPlay;
    public TextView tvDateAndSize;
    public TextView tvName;
    public ImageView ivType;

    public ImageItemViewHolder(View view) {
        super(view);
    }

    /**
     * Returns ivType. If ivType was never set, control goes to i_2.j and then throw null.
     */
    public final ImageView getIvType() {
        ImageView imageView = ivType;
        if (imageView != null) {
            return imageView;
        }
        i_2.j("ivType");
        throw null;
    }
}
