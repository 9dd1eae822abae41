/*
 * Holds a root view and three untyped slots, x, y and z, which each caller casts back to the type
 * it put there.
 */
package c1;

import android.view.View;

/**
 * A screen binding of three views (x, y, z) on a root: MainActivity keeps its toolbar in z, the video
 * player fragment its cancel button, player view and toolbar. MainActivity.Companion is one too.
 */
public class w_2 {
    public final View root;
    public final Object x;
    public final Object y;
    public final Object z;

    /**
     * The fields are final, so this form leaves the root and all three slots null for good.
     */
    public w_2() {
        this(null, null, null, null, 0);
    }

    public w_2(View root, Object x, Object y, Object z, int kind) {
        this.root = root;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public View getRoot() {
        return root;
    }
}
