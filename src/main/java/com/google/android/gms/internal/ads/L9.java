/*
 * Runnable that refreshes a VideoPlayer's seek bar and two time labels from its VideoView, then
 * posts itself again on the given handler after 500 ms. It reposts every time, so it keeps running
 * until removeCallbacks is called with it on that handler.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;

/**
 * The app's own progress ticker under this name (kind 27, VideoPlayer): shows the video's position
 * on the seek bar, the time left in time_current (as the seek bar listener does) and the length in
 * time, then posts itself again on the same handler.
 */
public final class L9 implements Runnable {
    public final VideoPlayer activity;
    public final int kind;
    public final Handler handler;

    public L9(VideoPlayer activity, int kind, Handler handler) {
        this.activity = activity;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        VideoView videoView = activity.videoView;
        SeekBar seekBar = activity.seekBar;
        // If either view is missing, the refresh is skipped but the repost still happens, so
        // ticking continues until the views are set.
        if (videoView != null && seekBar != null) {
            int position = videoView.getCurrentPosition();
            int duration = videoView.getDuration();
            seekBar.setProgress(position);
            TextView currentTimeText = activity.currentTimeText;
            if (currentTimeText != null) {
                // This label shows the time left; for example, at 30000 ms into a 90000 ms video
                // it formats 60000.
                currentTimeText.setText(VideoPlayer.formatTime(activity, duration - position));
            }
            TextView durationText = activity.durationText;
            if (durationText != null) {
                durationText.setText(VideoPlayer.formatTime(activity, duration));
            }
        }
        handler.postDelayed(this, 500L);
    }
}
