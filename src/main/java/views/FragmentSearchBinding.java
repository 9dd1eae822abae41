/*
 * Holds the views of the search screen: the coordinator root, three floating action buttons, the
 * results list, the query input layout and an empty-state label. Every field is final and set
 * once; getRoot returns the root.
 */
package views;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_search.xml. */
public final class FragmentSearchBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton fabInternalStorage;
    public final FloatingActionButton fabSdCard;
    public final FloatingActionButton fabClose;
    public final RecyclerView searchResultsView;
    public final TextInputLayout searchInputLayout;
    public final TextView emptyStateText;

    /**
     * Arguments are stored exactly as given, in parameter order, with no checks. Swapping the two
     * storage buttons still compiles because they share a type.
     */
    public FragmentSearchBinding(CoordinatorLayout root, FloatingActionButton fabInternalStorage, FloatingActionButton fabSdCard,
            FloatingActionButton fabClose, RecyclerView searchResultsView, TextInputLayout searchInputLayout, TextView emptyStateText) {
        this.root = root;
        this.fabInternalStorage = fabInternalStorage;
        this.fabSdCard = fabSdCard;
        this.fabClose = fabClose;
        this.searchResultsView = searchResultsView;
        this.searchInputLayout = searchInputLayout;
        this.emptyStateText = emptyStateText;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
