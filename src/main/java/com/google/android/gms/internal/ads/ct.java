/*
 * A root plus two untyped slots, which callers cast back to the types they stored. The
 * four-argument form puts the root itself in x beside one other object, and the three-argument
 * form takes root, x and y separately.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own two-view binding under this name: fragment_settings.xml (x = root, y = the night
 * mode switch) and activity_language.xml (x = back image, y = language list).
 */
public final class ct {
    public final View root;
    public final Object x;
    public final Object y;

    /** Settings: the root itself is x. */
    public ct(View root, Object y, int kind, boolean flag) {
        this.root = root;
        this.x = root;
        this.y = y;
    }

    /** Language screen: the back image and the list. */
    public ct(View root, Object x, Object y) {
        this.root = root;
        this.x = x;
        this.y = y;
    }

    public View getRoot() {
        return root;
    }
}
