/*
 * Unlike the other holders, building this one changes the view tree, because the constructor adds
 * renderView as a child of frameLayout.
 */
package feedback;

import android.view.View;
import android.widget.FrameLayout;

/** Puts the PDF screen's render view into its frame (PdfFragment builds it for that effect). */
public final class FeedBackBinding {
    public final View renderView;
    public final FrameLayout frameLayout;

    public FeedBackBinding(View renderView, FrameLayout frameLayout) {
        this.renderView = renderView;
        this.frameLayout = frameLayout;
        // This runs in the constructor, so a second instance with the same renderView would add a
        // view that already has a parent, which Android rejects with IllegalStateException.
        frameLayout.addView(renderView);
    }
}
