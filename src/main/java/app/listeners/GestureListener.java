/*
 * When kind is 0, the owner is treated as a VideoPlayer and double taps and confirmed single taps
 * drive it. A double tap on the left half of the screen seeks 20 seconds back and one on the right
 * half seeks 20 seconds forward, each with a short toast. A confirmed single tap toggles the
 * system UI through the player's seeking flag. Every other gesture, and every gesture for any
 * other kind, returns the default SimpleOnGestureListener result.
 */
package app.listeners;

import A7.Intrinsics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;
import android.widget.VideoView;

import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;

public final class GestureListener
extends GestureDetector.SimpleOnGestureListener {
    /**
     * Chooses the behaviour; only 0 has custom handling, and any other value makes every override
     * act like the base class.
     */
    public final int kind;
    /**
     * Cast to VideoPlayer in kind 0, so for that kind it must be a VideoPlayer or a
     * ClassCastException follows.
     */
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
                // A tap exactly on the midpoint matches neither branch and seeks nothing; with
                // screenWidth 1080, x = 540 is neither below nor above 540.
                if (f < videoPlayer.screenWidth / 2) {
                    VideoView videoView = videoPlayer.videoView;
                    Intrinsics.c(videoView);
                    VideoView videoView2 = videoPlayer.videoView;
                    Intrinsics.c(videoView2);
                    // Positions are in milliseconds, so from 65000 this seeks to 45000.
                    videoView.seekTo(videoView2.getCurrentPosition() - 20000);
                    string2 = "-20sec";
                    Toast.makeText(videoPlayer, string2, Toast.LENGTH_SHORT).show();
                } else if (motionEvent.getX() > videoPlayer.screenWidth / 2) {
                    VideoView videoView = videoPlayer.videoView;
                    Intrinsics.c(videoView);
                    VideoView videoView2 = videoPlayer.videoView;
                    Intrinsics.c(videoView2);
                    // From 65000 this seeks to 85000.
                    videoView.seekTo(videoView2.getCurrentPosition() + 20000);
                    string2 = "+20sec";
                    Toast.makeText(videoPlayer, string2, Toast.LENGTH_SHORT).show();
                }
                // Both outcomes return the base result, so the detector sees the tap as unhandled
                // whether or not a seek happened.
                return super.onDoubleTap(motionEvent);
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
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            default: {
                return super.onFling(motionEvent, motionEvent2, f, f2);
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            default: {
                super.onLongPress(motionEvent);
                return;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            default: {
                return super.onScroll(motionEvent, motionEvent2, f, f2);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.f("e", motionEvent);
                VideoPlayer videoPlayer = (VideoPlayer)this.owner;
                boolean bl;
                // The seeking flag flips on every confirmed tap: when it is true the UI is hidden
                // and the flag cleared, and when it is false the UI is shown and the flag set.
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
            default: {
                return super.onSingleTapConfirmed(motionEvent);
            }
        }
    }
}
