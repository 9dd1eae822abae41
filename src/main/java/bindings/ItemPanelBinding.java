/*
 * Holds a list row's root together with the icon and layout that mark a selected entry, so row
 * code reaches them without looking them up on every bind.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a list row that marks the selected entry (ConstraintViewHolder,
 * SelectedIndicatorObserver): the root, the selected icon and the selected layout.
 */
public final class ItemPanelBinding {
    public final ConstraintLayout root;
    public final ImageView selectedIcon;
    public final LinearLayout selectedLayout;

    /**
     * The fields are final, so one binding stays tied to the row it was built for.
     */
    public ItemPanelBinding(ConstraintLayout root, ImageView selectedIcon, LinearLayout selectedLayout) {
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.selectedLayout = selectedLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
