/*
 * A gesture listener that forwards each callback to the view held in owner: double tap, single
 * tap, fling and long press cast it to TouchImageView, while scroll casts it to ZoomRecyclerView
 * and pans that view. The state lives on the views, not here. The TouchImageView's V listener,
 * when set, sees taps first; a z value of ZoomState.NONE is required before a double tap zooms;
 * and G keeps the posted FlingAnimation so the next fling can stop it. Zoom and fling run as
 * animation callbacks posted to the view, so each method returns before the motion finishes.
 */
package app.listeners;

// Library cases of GestureListener moved out of the app's class: kind 1 is
// com.ortiz.touchview.TouchImageView's gesture listener, kind 2 the PDF viewer library's
// ZoomRecyclerView pan. Nothing in the app builds them; this file stays out of the build.

import A7.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;
import animation.FlingAnimation;
import com.ortiz.touchview.TouchImageView;
import app.files2.FileOperations;
import views.ZoomRecyclerView;
import zoom.ZoomAnimation;
import zoom.ZoomState;

final class GestureListenerLibraryCases extends GestureDetector.SimpleOnGestureListener {
    /**
     * Each callback casts this, so before events arrive it must be set, and it must be the view
     * type that callback expects.
     */
    Object owner;

    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (1) {
            case 1: {
                TouchImageView touchImageView = (TouchImageView)this.owner;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.V;
                // The external listener sees the tap first; its result is returned unless the view
                // zooms itself.
                boolean bl = onDoubleTapListener != null ? onDoubleTapListener.onDoubleTap(motionEvent) : false;
                TouchImageView touchImageView2 = (TouchImageView)this.owner;
                // Only zoom when no other gesture is active, so a double tap mid-pinch or
                // mid-fling is left alone.
                if (touchImageView2.z == ZoomState.NONE) {
                    // With A at 1.0, B at 3.0 and w at 1.0, the target is 3.0; from any other w,
                    // such as 2.0, the target is A, 1.0.
                    float f = touchImageView2.w;
                    float f2 = touchImageView2.A;
                    // Toggle between the two zoom levels
                    float f3 = f == f2 ? touchImageView2.B : f2;
                    // Posting it as an animation callback means the zoom runs on later frames,
                    // centred on the tap point.
                    touchImageView.postOnAnimation(new ZoomAnimation(touchImageView2, f3, motionEvent.getX(), motionEvent.getY(), false));
                    bl = true;
                }
                return bl;
            }
        }
        return false;
    }

    public boolean onDoubleTapEvent(MotionEvent object) {
        switch (this.owner == null ? 0 : 1) {
            // Only kind 1 forwards double tap events; others fall back to the default.
            case 1: 
        }
        // With no external listener the event is reported as not handled.
        GestureDetector.OnDoubleTapListener onDoubleTapListener = ((TouchImageView)this.owner).V;
        boolean bl = false;
        if (onDoubleTapListener != null) {
            bl = onDoubleTapListener.onDoubleTapEvent(object);
        }
        return bl;
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.owner == null ? 0 : 1) {
            case 1: 
        }
        TouchImageView touchImageView = (TouchImageView)this.owner;
        FlingAnimation flingAnimation = touchImageView.G;
        // Stop any running fling first so two animations never drive the same scroller at once.
        if (flingAnimation != null && flingAnimation.scroller != null) {
            ZoomState zoomState = ZoomState.NONE;
            // TouchImageView.a is called with the old fling's view and NONE before that fling's
            // scroller is force-finished.
            TouchImageView.a((TouchImageView)flingAnimation.imageView, zoomState);
            ((OverScroller)((com.bumptech.glide.f_2)flingAnimation.scroller).x).forceFinished(true);
        }
        // Velocities are truncated to whole pixels per second for the new fling.
        FlingAnimation newFling = new FlingAnimation(touchImageView, (int)f, (int)f2);
        // Kept in G so the next fling can find and stop this one.
        touchImageView.G = newFling;
        touchImageView.postOnAnimation(newFling);
        // The base listener's result, false, is returned rather than whether the fling started.
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    public void onLongPress(MotionEvent motionEvent) {
        switch (this.owner == null ? 0 : 1) {
            case 1: 
        }
        ((TouchImageView)this.owner).performLongClick();
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.owner == null ? 0 : 1) {
            // Panning applies only to kind 2; the others scroll by default.
            case 2: 
        }
        Intrinsics.f("e2", motionEvent2);
        ZoomRecyclerView zoomRecyclerView = (ZoomRecyclerView)this.owner;
        // Pan only while zoomed in and not in the middle of a scale gesture
        if (!zoomRecyclerView.scaling && zoomRecyclerView.scaleFactor > 1.0f) {
            // Subtracting the scroll distance moves content with the finger; the range [-max, 0]
            // keeps content edges from entering the view.
            zoomRecyclerView.translateX = FileOperations.clamp(zoomRecyclerView.translateX - f, -zoomRecyclerView.maxTranslateX, 0.0f);
            // With translateY 0, maxTranslateY 300 and a distance of 50, translateY becomes -50; a
            // further 400 clamps it to -300.
            zoomRecyclerView.translateY = FileOperations.clamp(zoomRecyclerView.translateY - f2, -zoomRecyclerView.maxTranslateY, 0.0f);
            // Only the fields change here; invalidate asks for a redraw so the new translation
            // appears.
            zoomRecyclerView.invalidate();
        }
        // The base result, false, is returned even when the view panned.
        return super.onScroll(motionEvent, motionEvent2, f, f2);
    }

    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (1) {
            case 1: {
                TouchImageView touchImageView = (TouchImageView)this.owner;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.V;
                // Without an external listener the single tap becomes a regular click on the view.
                return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(motionEvent) : touchImageView.performClick();
            }
        }
        return false;
    }
}
