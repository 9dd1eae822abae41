/*
 * A callback pair: a click passes the position and the item list, and a long press passes the file
 * and the position.
 */
package app.listener;

import java.io.File;
import java.util.List;

/** Taps on PictureListAdapter's grid (through ItemClickListener / ItemLongClickListener). */
public interface PictureClickListener {
    void onImageClick(int position, List items);

    void onImageLongClick(File file, int position);
}
