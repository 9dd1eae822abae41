/*
 * Plays one local video file full screen with an overlay of controls: seek, play/pause, back and
 * orientation buttons, a panel mode that hides the chrome, and pinch-to-zoom with panning on the
 * video. onCreate binds the views, sends their clicks to onClick and the video container's touches
 * to onTouch, and loads the path from the "filePath" intent extra. Pinch gestures only change
 * zoomScale in onScale, and onTouch then clamps the pan offsets and applies scale and translation
 * to the VideoView, so the two methods share the zoom and translate fields. hideSystemUi and
 * showSystemUi switch the overlay panels and the window's full-screen flags together.
 */
package com.velvatra.fileexplorer.filebrowser.activity;

import A7.Intrinsics;

import content.ColorResolver;

import gestures.GestureHelper;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.velvatra.fileexplorer.filebrowser.R;

import com.google.android.gms.internal.ads.L9;

import app.listeners.CompletionListener;
import app.listeners.MediaPreparedListener;
import app.listeners.GestureListener;
import app.listeners.TouchMode;
import app.listeners.SeekBarListener;

import appcompat.AppCompatActivityHost;

import java.io.File;
import java.util.Arrays;

import app.fileops.DebugLog;

/**
 * The activity is itself the touch, scale-gesture and click listener, so every bound view and the
 * scale detector report back into this one object and its shared fields.
 */
public final class VideoPlayer extends AppCompatActivityHost implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener, View.OnClickListener {
    public static final int NO_VALUE = 0;
    /**
     * Width of the default display in pixels, copied from screenSize in onCreate.
     */
    public int screenWidth;
    public LinearLayout bottomPanel;
    public LinearLayout controlsPanel;
    public TextView currentTimeText;
    public ImageButton forwardButton;
    public LinearLayout leftControls;
    public LinearLayout lockPanel;
    public LinearLayout optionsPanel;
    public ImageButton backButton;
    public ImageButton playPauseButton;
    public TextView durationText;
    public ImageView orientationButton;
    public TextView separatorText;
    public RelativeLayout videoContainer;
    public Point screenSize;
    public ImageView zoomButton;
    public VideoView videoView;
    public TextView titleText;
    public ImageButton rewindButton;
    public LinearLayout rightControls;
    public SeekBar seekBar;
    public LinearLayout topBar;

    /**
     * zoomScale is kept between 1 and 5 by onScale. translateX/Y is the pan applied to the video.
     * savedTranslateX/Y holds the pan at the end of the last gesture. dragStartX/Y is the touch
     * point minus that saved pan. lastScaleFactor is the previous scale step, or 0 when it has
     * been reset.
     */
    public float zoomScale = 1.0F, savedTranslateX, savedTranslateY, translateX, translateY, dragStartX, dragStartY, lastScaleFactor;
    public ScaleGestureDetector scaleDetector;
    public GestureHelper gestureHelper;
    /**
     * Chosen by onTouch from the action code. Only DRAG or ZOOM lets onTouch write scale and
     * translation to the video.
     */
    public TouchMode touchMode = TouchMode.NONE;

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter("detector", scaleGestureDetector);
    }

    /**
     * Cleared whenever onTouch sees action code 2. Nothing in this class sets it back to true.
     */
    public boolean seeking = true;
    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter("detector", scaleGestureDetector);
        ScaleGestureDetector detector = this.scaleDetector;
        Intrinsics.checkNotNull(detector);
        float scaleFactor = detector.getScaleFactor();
        // A factor is applied when there is no previous factor or when its sign matches the
        // previous one. Otherwise lastScaleFactor is reset to 0, so that step is skipped and the
        // next one is accepted.
        if (this.lastScaleFactor == 0.0F || Math.signum(scaleFactor) == Math.signum(this.lastScaleFactor)) {
            // Compounds the pinch and clamps to [1, 5]. For example, zoomScale 4 with factor 1.5
            // gives 6, which is capped to 5. zoomScale 1.2 with factor 0.5 gives 0.6, which is
            // raised to 1.
            this.zoomScale *= scaleFactor;
            this.zoomScale = Math.min(5.0F, this.zoomScale);
            this.zoomScale = Math.max(1.0F, this.zoomScale);
            this.lastScaleFactor = scaleFactor;
        } else {
            this.lastScaleFactor = 0.0F;
        }

        return true;
    }

    /**
     * Tracks whether controlsPanel and durationText are shown while the options panel is up.
     * onClick flips it on each tap of that panel.
     */
    public boolean controlsVisible = true;
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter("detector", scaleGestureDetector);
        return true;
    }

    /**
     * Hides the top bar, lock panel and both side control columns. It then sets the full-screen
     * window flag in place of its counterpart and ORs mask 4099 into the decor view's system UI
     * visibility. showSystemUi undoes each of these steps.
     */
    public final void hideSystemUi() {
        View panel = this.topBar;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.GONE);
        panel = this.lockPanel;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.GONE);
        panel = this.leftControls;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.GONE);
        panel = this.rightControls;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.GONE);
        Window window = this.getWindow();
        if (window != null) {
            window.clearFlags(2048);
            window.addFlags(1024);
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue("getDecorView(...)", decorView);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4099);
        }

    }

    /**
     * Mirrors hideSystemUi, but lockPanel stays GONE here too. The same 4099 mask is cleared
     * rather than set, so any other visibility bits are kept.
     */
    public final void showSystemUi() {
        View panel = this.topBar;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.VISIBLE);
        panel = this.lockPanel;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.GONE);
        panel = this.leftControls;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.VISIBLE);
        panel = this.rightControls;
        Intrinsics.checkNotNull(panel);
        panel.setVisibility(View.VISIBLE);
        Window window = this.getWindow();
        if (window != null) {
            window.clearFlags(1024);
            window.addFlags(2048);
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue("getDecorView(...)", decorView);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~4099);
        }

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter("v", v);
        View panel;
        if (v.getId() == R.id.btn_metallic) {
            // Toggles the requested orientation. A current value of 1 requests 0, and 2 requests
            // 1. Any other value leaves it unchanged.
            switch (this.getResources().getConfiguration().orientation) {
                case 1:
                    this.setRequestedOrientation(0);
                    break;
                case 2:
                    this.setRequestedOrientation(1);
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.zoom_video_player) {
            // Enters the panel mode: all chrome is hidden and the options panel is laid over the
            // video. A tap on controlsPanel reverses this.
            this.hideSystemUi();
            panel = this.optionsPanel;
            Intrinsics.checkNotNull(panel);
            panel.setVisibility(View.VISIBLE);
        } else {
            TextView label;
            LinearLayout controls;
            if (v.getId() == R.id.options_panel) {
                // Hiding uses INVISIBLE, so the layout keeps its space. Showing restores
                // controlsPanel and durationText, but sets separatorText to GONE, so the separator
                // is not shown again.
                if (this.controlsVisible) {
                    controls = this.controlsPanel;
                    Intrinsics.checkNotNull(controls);
                    controls.setVisibility(View.INVISIBLE);
                    label = this.durationText;
                    Intrinsics.checkNotNull(label);
                    label.setVisibility(View.INVISIBLE);
                    label = this.separatorText;
                    Intrinsics.checkNotNull(label);
                    label.setVisibility(View.INVISIBLE);
                    this.controlsVisible = false;
                } else {
                    controls = this.controlsPanel;
                    Intrinsics.checkNotNull(controls);
                    controls.setVisibility(View.VISIBLE);
                    label = this.durationText;
                    Intrinsics.checkNotNull(label);
                    label.setVisibility(View.VISIBLE);
                    label = this.separatorText;
                    Intrinsics.checkNotNull(label);
                    label.setVisibility(View.GONE);
                    this.controlsVisible = true;
                }
            } else if (v.getId() == R.id.controls_panel) {
                panel = this.optionsPanel;
                Intrinsics.checkNotNull(panel);
                panel.setVisibility(View.GONE);
                this.showSystemUi();
            } else {
                if (v.getId() == R.id.back_button) {
                    // Delegates straight to the superclass and returns, so the seek and play
                    // branches below never see this id.
                    super.onBackPressed();
                    return;
                }

                VideoView player;
                if (v.getId() == R.id.rewind_button) {
                    player = this.videoView;
                    Intrinsics.checkNotNull(player);
                    // Seeks 10000 ms back from the current position. Near the start this asks for
                    // a negative position, and the value is passed to VideoView unchanged.
                    player.seekTo(this.videoView.getCurrentPosition() - 10000);
                } else if (v.getId() == R.id.play_button) {
                    player = this.videoView;
                    Intrinsics.checkNotNull(player);
                    ImageButton playButton;
                    // The icon follows the new state: pausing shows the play drawable and starting
                    // shows the pause drawable, so the button always offers the opposite action.
                    if (player.isPlaying()) {
                        player = this.videoView;
                        Intrinsics.checkNotNull(player);
                        player.pause();
                        playButton = this.playPauseButton;
                        Intrinsics.checkNotNull(playButton);
                        playButton.setImageDrawable(this.getResources().getDrawable(R.drawable.bt_play));
                    } else {
                        player = this.videoView;
                        Intrinsics.checkNotNull(player);
                        player.start();
                        playButton = this.playPauseButton;
                        Intrinsics.checkNotNull(playButton);
                        playButton.setImageDrawable(this.getResources().getDrawable(R.drawable.bt_pause));
                    }
                } else if (v.getId() == R.id.forward_button) {
                    player = this.videoView;
                    Intrinsics.checkNotNull(player);
                    // Seeks 10000 ms forward. The value is not checked against the video's
                    // duration.
                    player.seekTo(this.videoView.getCurrentPosition() + 10000);
                }
                return;
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Sets the Integer.MIN_VALUE window flag before the status bar color is applied on the
        // next line.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.status_bar_color));
        this.setContentView(R.layout.video_player);
        this.videoView = (VideoView)this.findViewById(R.id.video_view);
        this.topBar = (LinearLayout)this.findViewById(R.id.top_bar);
        this.lockPanel = (LinearLayout)this.findViewById(R.id.locked_panel);
        this.leftControls = (LinearLayout)this.findViewById(R.id.left_controls);
        this.rightControls = (LinearLayout)this.findViewById(R.id.right_controls);
        this.backButton = (ImageButton)this.findViewById(R.id.back_button);
        this.titleText = (TextView)this.findViewById(R.id.title_text);
        this.rewindButton = (ImageButton)this.findViewById(R.id.rewind_button);
        this.playPauseButton = (ImageButton)this.findViewById(R.id.play_button);
        this.forwardButton = (ImageButton)this.findViewById(R.id.forward_button);
        this.currentTimeText = (TextView)this.findViewById(R.id.time_current);
        this.seekBar = (SeekBar)this.findViewById(R.id.play_seekbar);
        this.zoomButton = (ImageView)this.findViewById(R.id.zoom_video_player);
        this.optionsPanel = (LinearLayout)this.findViewById(R.id.options_panel);
        this.controlsPanel = (LinearLayout)this.findViewById(R.id.controls_panel);
        this.durationText = (TextView)this.findViewById(R.id.time);
        this.separatorText = (TextView)this.findViewById(R.id.separator);
        this.orientationButton = (ImageView)this.findViewById(R.id.btn_metallic);
        this.bottomPanel = (LinearLayout)this.findViewById(R.id.bottom_panel);
        // The same listener goes on the buttons and on the two panels, so taps anywhere on
        // optionsPanel or controlsPanel reach onClick.
        View clickable = this.backButton;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.rewindButton;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.playPauseButton;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.forwardButton;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.zoomButton;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.optionsPanel;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.controlsPanel;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        clickable = this.orientationButton;
        Intrinsics.checkNotNull(clickable);
        clickable.setOnClickListener(this);
        VideoView player = this.videoView;
        Intrinsics.checkNotNull(player);
        player.setOnCompletionListener(new CompletionListener(this, 0));
        // The "p" extra is read, but its value is discarded.
        this.getIntent().getIntExtra("p", -1);
        String filePath = this.getIntent().getStringExtra("filePath");
        File file = null;
        // file stays null when the intent has no "filePath" extra. The title and video path below
        // are then built from that null reference.
        if (filePath != null) {
            file = new File(filePath);
        }

        TextView title = this.titleText;
        Intrinsics.checkNotNull(title);
        Intrinsics.checkNotNull(file);
        title.setText(file.getName());
        player = this.videoView;
        Intrinsics.checkNotNull(player);
        player.setVideoPath(file.getAbsolutePath());
        player = this.videoView;
        Intrinsics.checkNotNull(player);
        player.setOnPreparedListener(new MediaPreparedListener(this, 0));
        this.videoContainer = (RelativeLayout)this.findViewById(R.id.videocontainer);
        this.screenSize = new Point();
        Display display = this.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNull(display);
        // Fills screenSize from the default display. Only its x is kept, as screenWidth. The
        // DisplayMetrics filled below is not read in this class.
        display.getSize(this.screenSize);
        Point size = this.screenSize;
        Intrinsics.checkNotNull(size);
        this.screenWidth = size.x;
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        View container = this.videoContainer;
        Intrinsics.checkNotNull(container);
        container.setOnTouchListener(this);
        // Both detectors must exist before any touch arrives, because onTouch feeds every event to
        // them.
        this.scaleDetector = new ScaleGestureDetector(this.getApplicationContext(), this);
        this.gestureHelper = new GestureHelper(this.getApplicationContext(), new GestureListener(this, 0));
        Handler handler = new Handler();
        // Schedules L9, built from this activity and the handler, to run 500 ms later.
        handler.postDelayed(new L9(this, 27, handler), 500L);
        SeekBar bar = this.seekBar;
        Intrinsics.checkNotNull(bar);
        bar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter("v", v);
        Intrinsics.checkNotNullParameter("event", event);
        // The low byte of the action selects the case. Case 2 falls through into case 3, which
        // only breaks, so no extra handling follows.
        switch (event.getAction() & 255) {
            case 0:
                this.hideSystemUi();
                // Panning starts only when zoomed in. dragStart stores the touch point minus the
                // saved pan, so later moves give the saved pan plus the finger's movement. For
                // example, saved 40 and touch at 300 give a start of 260; moving to 350 gives a
                // pan of 90.
                if ((double)this.zoomScale > 1.0) {
                    this.touchMode = TouchMode.DRAG;
                    this.dragStartX = event.getX() - this.savedTranslateX;
                    this.dragStartY = event.getY() - this.savedTranslateY;
                }
                break;
            case 1:
                // Keeps the pan reached during this gesture as the base for the next one. Without
                // this, every new drag would jump back to the previous offset.
                this.touchMode = TouchMode.NONE;
                this.savedTranslateX = this.translateX;
                this.savedTranslateY = this.translateY;
                break;
            case 2:
                this.hideSystemUi();
                this.seeking = false;
                if (this.touchMode == TouchMode.DRAG) {
                    this.translateX = event.getX() - this.dragStartX;
                    this.translateY = event.getY() - this.dragStartY;
                }
            case 3:
            case 4:
            default:
                break;
            case 5:
                // Code 5 switches to zooming. Code 6 goes back to DRAG, so the remaining finger
                // can keep panning.
                this.touchMode = TouchMode.ZOOM;
                break;
            case 6:
                this.touchMode = TouchMode.DRAG;
        }

        ScaleGestureDetector detector = this.scaleDetector;
        Intrinsics.checkNotNull(detector);
        // The scale detector receives the event after touchMode is set. By the transform block
        // below, zoomScale already includes this event's pinch step.
        detector.onTouchEvent(event);
        GestureHelper helper = this.gestureHelper;
        Intrinsics.checkNotNull(helper);
        helper.detector.onTouchEvent(event);
        // zoomScale is clamped to at least 1 in onScale, so this normally passes in either DRAG or
        // ZOOM. In NONE the view keeps its last transform.
        if (this.touchMode == TouchMode.DRAG && (double)this.zoomScale >= 1.0 || this.touchMode == TouchMode.ZOOM) {
            ViewGroup container = this.videoContainer;
            Intrinsics.checkNotNull(container);
            // Stops the video container's ancestors from taking over the gesture while it pans or
            // zooms.
            container.requestDisallowInterceptTouchEvent(true);
            View video = this.videoView;
            Intrinsics.checkNotNull(video);
            // Scaling about the center pushes the content out by half of (width minus width
            // divided by zoom), multiplied by zoom, on each side. For example, width 1000 at zoom
            // 2 gives (1000 − 500) / 2 × 2 = 500. At zoom 1 the limit is 0, so the video is
            // re-centered.
            float maxTranslateX = ((float)video.getWidth() - (float)video.getWidth() / this.zoomScale) / (float)2 * this.zoomScale;
            video = this.videoView;
            Intrinsics.checkNotNull(video);
            float maxTranslateY = ((float)video.getHeight() - (float)video.getHeight() / this.zoomScale) / (float)2 * this.zoomScale;
            // Keep the zoomed video from being panned past its edges
            this.translateX = Math.max(-maxTranslateX, Math.min(this.translateX, maxTranslateX));
            this.translateY = Math.max(-maxTranslateY, Math.min(this.translateY, maxTranslateY));
            video = this.videoView;
            Intrinsics.checkNotNull(video);
            video.setScaleX(this.zoomScale);
            video = this.videoView;
            Intrinsics.checkNotNull(video);
            video.setScaleY(this.zoomScale);
            video = this.videoView;
            Intrinsics.checkNotNull(video);
            video.setTranslationX(this.translateX);
            video = this.videoView;
            Intrinsics.checkNotNull(video);
            video.setTranslationY(this.translateY);
        }

        // Always consumes the event, so the container keeps receiving the rest of each gesture.
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Converts milliseconds into wrapped seconds, minutes and hours. Hours wrap every 24, so 25
     * hours prints as 01. With zero hours, the two-digit minute and second strings go to
     * DebugLog.join with ":". Otherwise the result is HH:MM:SS; for example, 3725000 ms gives
     * 01:02:05. The player argument is only dereferenced, so a null one fails here.
     */
    public static final String formatTime(VideoPlayer player, int time) {
        player.getClass();
        int timeSeconds = time / 1000 % 60;
        int timeMinute = time / 1000 / 60 % 60;
        int timehour = time / 1000 / 60 / 60 % 24;
        return (timehour == 0) ? DebugLog.join(String.format("%02d", Arrays.copyOf(new Object[]{timeMinute}, 1)), ":", String.format("%02d", Arrays.copyOf(new Object[]{timeSeconds}, 1))) : String.format("%02d", Arrays.copyOf(new Object[]{timehour}, 1)) + ":" + String.format("%02d", Arrays.copyOf(new Object[]{timeMinute}, 1)) + ":" + String.format("%02d", Arrays.copyOf(new Object[]{timeSeconds}, 1));
    }
}
