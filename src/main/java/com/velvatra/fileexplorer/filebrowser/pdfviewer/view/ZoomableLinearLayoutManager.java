/*
 * A LinearLayoutManager that ties vertical list scrolling to a ZoomRecyclerView's zoom state.
 * onAttachedToWindow keeps the view only when it is a ZoomRecyclerView. Otherwise the field stays
 * null and scrollVerticallyBy passes each delta through unchanged.
 */
package com.velvatra.fileexplorer.filebrowser.pdfviewer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import u2.ZoomRecyclerView;

public final class ZoomableLinearLayoutManager extends LinearLayoutManager {
    public ZoomRecyclerView zoomRecyclerView;

    public ZoomableLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public ZoomableLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        if (view instanceof ZoomRecyclerView) {
            this.zoomRecyclerView = (ZoomRecyclerView) view;
        }
    }

    @Override
    public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        ZoomRecyclerView zoomRecyclerView = this.zoomRecyclerView;
        if (zoomRecyclerView != null) {
            if (delta == 0) {
                delta = 0;
            } else {
                // While the zoomed view can still pan in the scroll direction the list stays put;
                // otherwise the list scrolls by the delta divided by the zoom scale.
                float offset = zoomRecyclerView.offset;
                boolean blocked = true;
                // Scrolling up (delta <= 0) is allowed only once offset >= 0, and scrolling down
                // only once offset <= -maxOffset. Example: with maxOffset 100 and offset -40, a
                // delta of 30 is blocked; at offset -100 it is allowed.
                if (delta <= 0 ? !(offset < 0.0f) : !(offset > -zoomRecyclerView.maxOffset)) {
                    blocked = false;
                }
                if (blocked) {
                    delta = 0;
                } else {
                    // The int cast truncates toward zero: delta 30 at scale 2 scrolls 15, and
                    // delta -5 at scale 2 scrolls -2.
                    delta = (int) (delta / zoomRecyclerView.scale);
                }
            }
        }
        return super.scrollVerticallyBy(delta, recycler, state);
    }
}
