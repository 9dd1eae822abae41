/*
 * Pairs a frame root with a list view, both passed in by the caller. It does no lookup or
 * inflation and never changes either reference.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_view_all_folder.xml (ViewAllFolder): x is the folder list rv_folders_files. */
public final class FragmentViewAllFolderBinding {
    public final FrameLayout root;
    public final RecyclerView x;

    public FragmentViewAllFolderBinding(FrameLayout root, RecyclerView rvFoldersFiles) {
        this.root = root;
        this.x = rvFoldersFiles;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
