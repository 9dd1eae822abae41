/*
 * Keeps views that the screen has already found. progressBar and recyclerView receive the
 * pbFolderImages and rvFolderImages arguments, and root and frame are stored separately even
 * though both are FrameLayouts.
 */
package panels;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_horizental_img_show.xml (HorizentalImgShow): the root, its spinner and its grid. */
public final class ItemPanelBinding {
    public final FrameLayout root;
    public final FrameLayout frame;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ItemPanelBinding(FrameLayout root, FrameLayout frame, ProgressBar pbFolderImages, RecyclerView rvFolderImages, int kind) {
        this.root = root;
        this.frame = frame;
        this.progressBar = pbFolderImages;
        this.recyclerView = rvFolderImages;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
