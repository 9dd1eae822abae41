/*
 * Mutable two-slot holder. j inflates the deleting-files card, storing the card in w and its
 * message view in x, while the public constructor leaves both slots null for the caller to fill.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * The app's own two-field holder under this name: the binding of deleting_files_dialog.xml
 * (w = root card, x = message), or a pair of values the caller sets (the review flow: w = manager,
 * x = handler).
 */
public final class Xo {
    public Object w;
    public Object x;

    public Xo() {
    }

    private Xo(MaterialCardView root, TextView message) {
        this.w = root;
        this.x = message;
    }

    /** Inflates the "deleting files" card. */
    public static Xo j(LayoutInflater inflater) {
        // A null parent with attach set to false returns the card itself, not added to any
        // container, so whoever shows it must add it.
        MaterialCardView root = (MaterialCardView) inflater.inflate(R.layout.deleting_files_dialog, null, false);
        // x holds whatever findViewById finds, which is null if the card has no tvDeletingMessage.
        return new Xo(root, (TextView) root.findViewById(R.id.tvDeletingMessage));
    }

    /**
     * The cast throws if w was set to anything other than a MaterialCardView.
     */
    public MaterialCardView getRoot() {
        return (MaterialCardView) w;
    }
}
