/*
 * Stores two views passed in by the caller, with no inflation or lookup. getRoot returns x, and
 * neither reference ever changes.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_recents_all_images.xml (RecentsAllImagesFragment): x is the root, y the grid rv_recent_images. */
public final class FragmentRecentsAllImagesBinding {
    public final ConstraintLayout x;
    public final RecyclerView y;

    public FragmentRecentsAllImagesBinding(ConstraintLayout root, RecyclerView rvRecentImages) {
        this.x = root;
        this.y = rvRecentImages;
    }

    public ConstraintLayout getRoot() {
        return x;
    }
}
