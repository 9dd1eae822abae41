/*
 * Carries the views of the categorized file screen. These are the floating buttons for closing,
 * choosing a storage root and acting on a selection, plus a progress bar, two lists and the
 * empty-state texts. The caller finds every view and passes it in, and the class only stores them:
 * nothing is inflated or checked here. getRoot returns the coordinator layout to use as the
 * fragment's view.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_categorized.xml. fileRecyclerView and emptyLayoutPlaceholder are the folder
 * strip and its header; layoutSelection holds the selection buttons fabNavigate, fabBrowse and fabMenu.
 */
public final class FragmentCategorizedBinding {
    public final CoordinatorLayout root;
    /**
     * Six FloatingActionButton parameters sit side by side in the constructor. Because they share
     * a type, a swapped argument compiles silently, so keep the call order in line with this field
     * order.
     */
    public final FloatingActionButton fabClose;
    public final FloatingActionButton fabInternalStorage;
    public final FloatingActionButton fabSdCard;
    public final FloatingActionButton fabNavigate;
    public final FloatingActionButton fabBrowse;
    public final FloatingActionButton fabMenu;
    public final LinearLayout layoutSelection;
    public final ProgressBar progressBar;
    public final RecyclerView rvCategorized;
    public final RecyclerView fileRecyclerView;
    public final LinearLayout emptyLayoutPlaceholder;
    /**
     * textView2 and tvEmpty share a type, so only their constructor positions tell them apart.
     */
    public final TextView textView2;
    public final TextView tvEmpty;

    /**
     * Stores each argument as given, with no null checks and no lookups.
     */
    public FragmentCategorizedBinding(CoordinatorLayout root, FloatingActionButton fabClose, FloatingActionButton fabInternalStorage,
            FloatingActionButton fabSdCard, FloatingActionButton fabNavigate, FloatingActionButton fabBrowse, FloatingActionButton fabMenu,
            LinearLayout layoutSelection, ProgressBar progressBar, RecyclerView rvCategorized, RecyclerView fileRecyclerView,
            LinearLayout emptyLayoutPlaceholder, TextView textView2, TextView tvEmpty) {
        this.root = root;
        this.fabClose = fabClose;
        this.fabInternalStorage = fabInternalStorage;
        this.fabSdCard = fabSdCard;
        this.fabNavigate = fabNavigate;
        this.fabBrowse = fabBrowse;
        this.fabMenu = fabMenu;
        this.layoutSelection = layoutSelection;
        this.progressBar = progressBar;
        this.rvCategorized = rvCategorized;
        this.fileRecyclerView = fileRecyclerView;
        this.emptyLayoutPlaceholder = emptyLayoutPlaceholder;
        this.textView2 = textView2;
        this.tvEmpty = tvEmpty;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
