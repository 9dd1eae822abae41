/*
 * Holds the root LinearLayout of the recent-images pager layout and an int kind; getRoot returns
 * the stored root.
 */
package viewbinding;

import android.widget.LinearLayout;

/** Binding of the recent-images pager layout (RecentsShowFragment); it keeps the root. */
public final class RecentsBinding {
    public final LinearLayout root;
    public final int kind;

    public RecentsBinding(LinearLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
