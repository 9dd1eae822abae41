package app.listeners;

import A7.Intrinsics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.widget.Toast;
import android.widget.VideoView;

import animation.FlingAnimation;
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.ortiz.touchview.TouchImageView;
import app.files2.FileOperations;
import views.ZoomRecyclerView;
import zoom.ZoomAnimation;
import zoom.ZoomState;

/**
 * One gesture listener for three owners: kind 0 is VideoPlayer, 1 TouchImageView, 2
 * ZoomRecyclerView. Other kinds use default behavior.
 */
public final class GestureListener
extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final KeyEvent.Callback owner;

    public GestureListener(KeyEvent.Callback callback, int n) {
        this.kind = n;
        this.owner = callback;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.f("event", motionEvent);
                float f = motionEvent.getX();
                VideoPlayer videoPlayer = (VideoPlayer)this.owner;
                String string2;
                // Left half seeks back, right half forward; a tap exactly on the midline does
                // nothing.
                if (f < videoPlayer.screenWidth / 2) {
                    VideoView videoView = videoPlayer.videoView;
                    Intrinsics.c(videoView);
                    VideoView videoView2 = videoPlayer.videoView;
                    Intrinsics.c(videoView2);
                    // 20000 ms is 20 seconds, matching the toast text. A position below 20 s asks
                    // for a negative seek.
                    videoView.seekTo(videoView2.getCurrentPosition() - 20000);
                    string2 = "-20sec";
                    Toast.makeText(videoPlayer, string2, 0).show();
                } else if (motionEvent.getX() > videoPlayer.screenWidth / 2) {
                    VideoView videoView = videoPlayer.videoView;
                    Intrinsics.c(videoView);
                    VideoView videoView2 = videoPlayer.videoView;
                    Intrinsics.c(videoView2);
                    videoView.seekTo(videoView2.getCurrentPosition() + 20000);
                    string2 = "+20sec";
                    Toast.makeText(videoPlayer, string2, 0).show();
                }
                return super.onDoubleTap(motionEvent);
            }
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
                    float f = touchImageView2.w;
                    float f2 = touchImageView2.A;
                    // Toggle between the two zoom levels
                    float f3 = f == f2 ? touchImageView2.B : f2;
                    touchImageView.postOnAnimation(new ZoomAnimation(touchImageView2, f3, motionEvent.getX(), motionEvent.getY(), false));
                    bl = true;
                }
                return bl;
            }
            default: {
                return super.onDoubleTap(motionEvent);
            }
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent object) {
        switch (this.kind) {
            default: {
                boolean bl = super.onDoubleTapEvent(object);
                return bl;
            }
            // Only kind 1 forwards double tap events; others fall back to the default.
            case 1: 
        }
        GestureDetector.OnDoubleTapListener onDoubleTapListener = ((TouchImageView)this.owner).V;
        boolean bl = false;
        if (onDoubleTapListener != null) {
            bl = onDoubleTapListener.onDoubleTapEvent(object);
        }
        return bl;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            default: {
                return super.onFling(motionEvent, motionEvent2, f, f2);
            }
            case 1: 
        }
        TouchImageView touchImageView = (TouchImageView)this.owner;
        FlingAnimation flingAnimation = touchImageView.G;
        // Stop any running fling first so two animations never drive the same scroller at once.
        if (flingAnimation != null && flingAnimation.scroller != null) {
            ZoomState zoomState = ZoomState.NONE;
            TouchImageView.a((TouchImageView)flingAnimation.imageView, zoomState);
            ((OverScroller)((com.bumptech.glide.f_2)flingAnimation.scroller).x).forceFinished(true);
        }
        // Velocities are truncated to whole pixels per second for the new fling.
        FlingAnimation newFling = new FlingAnimation(touchImageView, (int)f, (int)f2);
        touchImageView.G = newFling;
        touchImageView.postOnAnimation(newFling);
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            default: {
                super.onLongPress(motionEvent);
                return;
            }
            case 1: 
        }
        ((TouchImageView)this.owner).performLongClick();
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            default: {
                return super.onScroll(motionEvent, motionEvent2, f, f2);
            }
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
            zoomRecyclerView.translateY = FileOperations.clamp(zoomRecyclerView.translateY - f2, -zoomRecyclerView.maxTranslateY, 0.0f);
            zoomRecyclerView.invalidate();
        }
        return super.onScroll(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.f("e", motionEvent);
                VideoPlayer videoPlayer = (VideoPlayer)this.owner;
                boolean bl;
                // Tap toggles the system UI; seeking here tracks whether it is currently shown.
                if (videoPlayer.seeking) {
                    videoPlayer.hideSystemUi();
                    bl = false;
                } else {
                    videoPlayer.showSystemUi();
                    bl = true;
                }
                videoPlayer.seeking = bl;
                return super.onSingleTapConfirmed(motionEvent);
            }
            case 1: {
                TouchImageView touchImageView = (TouchImageView)this.owner;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.V;
                // Without an external listener the single tap becomes a regular click on the view.
                return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(motionEvent) : touchImageView.performClick();
            }
            default: {
                return super.onSingleTapConfirmed(motionEvent);
            }
        }
    }
}
