/*
 * Keeps the passed root and kind unchanged, and getRoot returns that root.
 */
package holders;

import android.widget.LinearLayout;

/** Binding of the feedback screen's layout (FeedBackFragment); it keeps the root. */
public final class FeedBackBinding {
    public final LinearLayout root;
    public final int kind;

    public FeedBackBinding(LinearLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
