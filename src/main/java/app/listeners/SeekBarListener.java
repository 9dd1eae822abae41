/*
 * Keeps playback and the time labels in step with a seek bar. Kind 0 acts for a VideoPlayer: only
 * user drags on the bar with id play_seekbar seek the VideoView, resume it and show the remaining
 * time. Any other kind acts for an AudioPlayerFragmenet: user drags seek the fragment's static
 * MediaPlayer, and every progress change refreshes the current-time label. The tracking start and
 * stop callbacks only check their argument.
 */
package app.listeners;


import com.velvatra.fileexplorer.filebrowser.R;
import A7.Intrinsics;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;
import bindings.AudioPlayerBinding;

public final class SeekBarListener
implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object owner;

    public SeekBarListener(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        switch (this.kind) {
            default: {
                Intrinsics.f("seekBar", seekBar);
                // bl marks changes made by the user, so progress set from code updates the label
                // without moving playback.
                if (bl) {
                    MediaPlayer mediaPlayer = AudioPlayerFragmenet.mediaPlayer;
                    Intrinsics.c(mediaPlayer);
                    mediaPlayer.seekTo(n);
                }
                AudioPlayerBinding binding = ((AudioPlayerFragmenet)this.owner).binding;
                if (binding == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                MediaPlayer mediaPlayer = AudioPlayerFragmenet.mediaPlayer;
                Intrinsics.c(mediaPlayer);
                // The label reads the player's position rather than n, so it shows where playback
                // actually is after the seek.
                String string2 = AudioPlayerFragmenet.formatTime(mediaPlayer.getCurrentPosition());
                ((TextView)binding.tvCurrentTime).setText(string2);
                return;
            }
            // Kind 0 leaves the switch and runs the video code below.
            case 0: 
        }
        Intrinsics.f("seekBar", seekBar);
        VideoPlayer videoPlayer = (VideoPlayer)this.owner;
        View object = videoPlayer.seekBar;
        Intrinsics.c(object);
        // The check uses the player's own seekBar view, not the seekBar argument.
        if (object.getId() != R.id.play_seekbar) return;
        if (!bl) return;
        VideoView videoView = videoPlayer.videoView;
        Intrinsics.c(videoView);
        videoView.seekTo(n);
        VideoView videoView2 = videoPlayer.videoView;
        Intrinsics.c(videoView2);
        videoView2.start();
        VideoView videoView3 = videoPlayer.videoView;
        Intrinsics.c(videoView3);
        int n2 = videoView3.getCurrentPosition();
        TextView currentTimeText = videoPlayer.currentTimeText;
        Intrinsics.c(currentTimeText);
        VideoView videoView4 = videoPlayer.videoView;
        Intrinsics.c(videoView4);
        // Shows the time remaining: with a duration of 120000 and a position of 30000, it formats
        // 90000.
        currentTimeText.setText("" + VideoPlayer.formatTime(videoPlayer, videoView4.getDuration() - n2));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default: {
                Intrinsics.f("seekBar", seekBar);
                return;
            }
            // Kind 0 falls through to the same argument check.
            case 0: 
        }
        Intrinsics.f("seekBar", seekBar);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int n = this.kind;
        switch (n) {
            default: {
                Intrinsics.f("seekBar", seekBar);
                return;
            }
            case 0: 
        }
        Intrinsics.f("seekBar", seekBar);
    }
}
