/*
 * Stores the three views the caller passes in, unchanged, and returns x from getRoot. It does no
 * inflation or lookup of its own.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Binding of item_pdf_renderview.xml (PdfFragment): x = root, y = pbLoading, z = rootView. */
public final class ItemPdfRenderviewBinding {
    public final CoordinatorLayout x;
    public final ProgressBar y;
    public final FrameLayout z;

    /**
     * Assigns the view arguments as given, without checks.
     */
    public ItemPdfRenderviewBinding(CoordinatorLayout root, ProgressBar pbLoading, FrameLayout rootView, int kind) {
        this.x = root;
        this.y = pbLoading;
        this.z = rootView;
    }

    public CoordinatorLayout getRoot() {
        return x;
    }
}
