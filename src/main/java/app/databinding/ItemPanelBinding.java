/*
 * Wraps one thumbnail of the image viewer strip: the image and an indicator view, found under the
 * thumb_ ids. inflate passes its arguments straight to the inflater and binds whatever view it
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of item_images_thumbnail.xml, a thumbnail of the image viewers' strip and its indicator. */
public final class ItemPanelBinding {
    public final View root;
    public final ImageView image;
    /**
     * Kept as a plain View; nothing in this class sets its state.
     */
    public final View indicator;

    private ItemPanelBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.thumb_image);
        indicator = root.findViewById(R.id.thumb_indicator);
    }

    public static ItemPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemPanelBinding(inflater.inflate(R.layout.item_images_thumbnail, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
