/*
 * Wraps one child view in a FrameLayout that fills its parent, reports each intercepted touch
 * event to a listener, and destroys pe children when they are removed.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ll extends FrameLayout {

    public final U3.i_2 w;

    public ll(Context context, View view, U3.i_2 touchListener) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(view);
        this.w = touchListener;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        this.w.a(motionEvent);
        // Returning false lets the event continue on to the child view.
        return false;
    }

    @Override // android.view.ViewGroup
    public final void removeAllViews() {
        // The pe children are collected first because once super.removeAllViews runs they can no
        // longer be reached through getChildAt.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt != null && (childAt instanceof pe)) {
                arrayList.add((pe) childAt);
            }
        }
        super.removeAllViews();
        int size = arrayList.size();
        for (int j = 0; j < size; j++) {
            ((pe) arrayList.get(j)).destroy();
        }
    }
}
