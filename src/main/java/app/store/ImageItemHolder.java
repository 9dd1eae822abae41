/*
 * Holds a row view and three view fields that start null; the constructor looks nothing up, so
 * whoever builds the holder must assign image, sizeText and nameText.
 */
package app.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of PictureListAdapter's grid: the picture, its size and its name. */
public class ImageItemHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView sizeText;
    public TextView nameText;

    public ImageItemHolder(View itemView) {
        super(itemView);
    }
}
