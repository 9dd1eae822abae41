/*
 * Three-slot holder that also acts as a task completion listener. onComplete reads x as an Xo
 * whose w is a ReviewManager and reads y as an Activity, while getRoot reads x as a View.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The app's own (x, kind, y) holder under this name. Kind 15 (ReviewClickHandler): x is the review
 * flow (Xo: w = ReviewManager), y the activity; when the review request succeeds, the review is
 * launched. As a binding (RecentsaAllVideosFragment, kind 19): x is the root, y the list.
 */
public final class Pk implements OnCompleteListener {
    public final Object x;
    public final int kind;
    public final Object y;

    public Pk(Object x, int kind, Object y) {
        this.x = x;
        this.kind = kind;
        this.y = y;
    }

    public View getRoot() {
        return (View) x;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed request launches nothing and reports nothing, so the review screen simply does
        // not appear.
        if (task.isSuccessful()) {
            // The casts run only on success, so a holder with the wrong x or w throws
            // ClassCastException only when a request succeeds.
            ReviewManager manager = (ReviewManager) ((Xo) x).w;
            manager.launchReviewFlow((Activity) y, (ReviewInfo) task.getResult());
        }
    }
}
