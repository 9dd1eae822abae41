/*
 * Single-method callback that receives the tapped folder's name and its path.
 */
package callbacks;

/** Tap on a folder row of FileAdapter (through ActionClickListener 3/5): open that folder. */
public interface FolderClickCallback {
    void openFolder(String name, String path);
}
