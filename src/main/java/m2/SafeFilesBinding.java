/*
 * Holds the safe-folder screen's views as found by its fragment: an add-files button, a list and
 * its empty text, floating action buttons for folder, archive, copy and move actions, and a
 * scrollable move-to area with internal-storage and SD-card rows. No lookup happens here, so each
 * field is exactly the view the fragment passed.
 */
package m2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of safe_files.xml; SafeFilesFragment looks the views up and builds it. */
public final class SafeFilesBinding {
    /**
     * Unlike the public fields, the root is reached only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final AppCompatButton acbAddFiles;
    public final FloatingActionButton fabAddFiles;
    public final FloatingActionButton fabClose;
    public final FloatingActionButton fabCompress;
    public final FloatingActionButton fabCopy;
    public final FloatingActionButton fabCopyList;
    public final FloatingActionButton fabCreateFolder;
    public final FloatingActionButton fabExtract;
    public final FloatingActionButton fabInternalStorage;
    public final FloatingActionButton fabMove;
    public final FloatingActionButton fabMoveList;
    public final FloatingActionButton fabSdCard;
    public final LinearLayout llInternalStorage;
    public final LinearLayout llSdCard;
    public final NestedScrollView nsvMoveTo;
    public final RecyclerView rvSafeFiles;
    public final TextView tvEmpty;

    /**
     * The arguments are positional, in alphabetical order of the field names. Eleven of them share
     * the type FloatingActionButton, so swapping two still compiles but attaches listeners to the
     * wrong button; callers must keep this exact order.
     */
    public SafeFilesBinding(CoordinatorLayout rootView, AppCompatButton acbAddFiles, FloatingActionButton fabAddFiles,
            FloatingActionButton fabClose, FloatingActionButton fabCompress, FloatingActionButton fabCopy,
            FloatingActionButton fabCopyList, FloatingActionButton fabCreateFolder, FloatingActionButton fabExtract,
            FloatingActionButton fabInternalStorage, FloatingActionButton fabMove, FloatingActionButton fabMoveList,
            FloatingActionButton fabSdCard, LinearLayout llInternalStorage, LinearLayout llSdCard,
            NestedScrollView nsvMoveTo, RecyclerView rvSafeFiles, TextView tvEmpty) {
        // No argument is checked, so a null passed in stays null in its field.
        this.rootView = rootView;
        this.acbAddFiles = acbAddFiles;
        this.fabAddFiles = fabAddFiles;
        this.fabClose = fabClose;
        this.fabCompress = fabCompress;
        this.fabCopy = fabCopy;
        this.fabCopyList = fabCopyList;
        this.fabCreateFolder = fabCreateFolder;
        this.fabExtract = fabExtract;
        this.fabInternalStorage = fabInternalStorage;
        this.fabMove = fabMove;
        this.fabMoveList = fabMoveList;
        this.fabSdCard = fabSdCard;
        this.llInternalStorage = llInternalStorage;
        this.llSdCard = llSdCard;
        this.nsvMoveTo = nsvMoveTo;
        this.rvSafeFiles = rvSafeFiles;
        this.tvEmpty = tvEmpty;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
