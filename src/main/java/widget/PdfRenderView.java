/*
 * Shows a document's pages in a vertical ZoomRecyclerView that fills this FrameLayout. h builds a
 * PageAdapter from the file, the current z and dispatcher, and the scope given to the constructor.
 * z and the dispatcher set by t are read only when h runs, so set them before h; y and v act on
 * the list at once.
 */
package widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.pages.PageAdapter;

import com.velvatra.fileexplorer.filebrowser.pdfviewer.view.ZoomableLinearLayoutManager;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import render.RenderQuality;
import u2.ZoomRecyclerView;

/**
 * A PDF shown as a zoomable vertical list of page bitmaps (Android's PdfRenderer, through
 * PageAdapter). z is the render quality; y shows dividers between pages, v sets the largest zoom,
 * t the dispatcher pages are rendered on, and h opens a file.
 */
public final class PdfRenderView extends FrameLayout {
    /**
     * Defaults to QUALITY_1080 and is read only when h builds an adapter.
     */
    public RenderQuality z = RenderQuality.QUALITY_1080;
    public final CoroutineScope scope;
    public final ZoomRecyclerView recyclerView;
    /**
     * Defaults to Dispatchers.IO; a change through t takes effect at the next h.
     */
    public CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public PdfRenderView(Context context, CoroutineScope scope) {
        super(context);
        this.scope = scope;
        recyclerView = new ZoomRecyclerView(context);
        recyclerView.setLayoutManager(new ZoomableLinearLayoutManager(LinearLayoutManager.VERTICAL));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void y(boolean showDivider) {
        // Each true call adds one more decoration, so repeated calls stack dividers, and false
        // leaves existing ones in place.
        if (showDivider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        }
    }

    public final void v(float maxZoom) {
        recyclerView.maxScale = maxZoom;
    }

    public final void t(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Opens the file; fails with IOException (or SecurityException) when it can't be read. */
    public final void h(File file) throws java.io.IOException {
        // Each call replaces the adapter with a new one, built from z and the dispatcher as they
        // are at this moment.
        recyclerView.setAdapter(new PageAdapter(file, z, dispatcher, scope));
    }
}
