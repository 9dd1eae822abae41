/*
 * Implementers receive the tapped file together with its position in the strip.
 */
package app.store;

import java.io.File;

/** A tap on a thumbnail of the image viewers' strip (FileThumbnailAdapter). */
public interface ItemClickCallback {
    void onClickFile(File file, int position);
}
