/*
 * Binds the SD card browsing screen: a path label, the file RecyclerView, an empty-state label and
 * a set of floating action buttons. inflate creates the CoordinatorLayout root, optionally
 * attaches it to the parent, and looks up every child once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of fragment_sd_card.xml. */
public final class FragmentSdCardBinding {
    public final CoordinatorLayout root;
    public final TextView tvPath;
    public final RecyclerView rvSdCard;
    public final TextView tvEmpty;
    public final FloatingActionButton fabCreateFolder;
    public final FloatingActionButton fabCompress;
    public final FloatingActionButton fabExtract;
    public final FloatingActionButton fabCopy;
    public final FloatingActionButton fabCopyList;
    public final FloatingActionButton fabMove;
    public final FloatingActionButton fabMoveList;
    public final FloatingActionButton fabInternalStorage;
    public final FloatingActionButton fabClose;

    private FragmentSdCardBinding(CoordinatorLayout root) {
        this.root = root;
        tvPath = root.findViewById(R.id.tv_path);
        rvSdCard = root.findViewById(R.id.rv_sd_card);
        tvEmpty = root.findViewById(R.id.tv_empty);
        fabCreateFolder = root.findViewById(R.id.fab_create_folder);
        fabCompress = root.findViewById(R.id.fab_compress);
        fabExtract = root.findViewById(R.id.fab_extract);
        fabCopy = root.findViewById(R.id.fab_copy);
        fabCopyList = root.findViewById(R.id.fab_copy_list);
        fabMove = root.findViewById(R.id.fab_move);
        fabMoveList = root.findViewById(R.id.fab_move_list);
        fabInternalStorage = root.findViewById(R.id.fab_internal_storage);
        fabClose = root.findViewById(R.id.fab_close);
    }

    public static FragmentSdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new view itself; with true the inflater would
        // return parent instead of this root. Passing parent still lets the root's layout_
        // attributes become LayoutParams suited to it.
        View root = inflater.inflate(R.layout.fragment_sd_card, parent, false);
        // When attachToParent is true, parent must not be null. The view then joins parent through
        // addView, with the params made during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSdCardBinding((CoordinatorLayout) root);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
