/*
 * Stores two views passed in by the caller, with no inflation or lookup. getRoot returns x, and
 * neither reference ever changes.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_recents_all_videos.xml (RecentsaAllVideosFragment): x is the root, y the grid rv_recent_videos. */
public final class FragmentRecentsAllVideosBinding {
    public final ConstraintLayout x;
    public final RecyclerView y;

    public FragmentRecentsAllVideosBinding(ConstraintLayout root, RecyclerView rvRecentVideos) {
        this.x = root;
        this.y = rvRecentVideos;
    }

    public ConstraintLayout getRoot() {
        return x;
    }
}
