/*
 * A self-repeating task: once posted to the fragment's handler, it refreshes the position display
 * and schedules itself again every second.
 */
package tasks;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import bindings.AudioPlayerBinding;

import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;

/**
 * Progress ticker of the audio player (kind 3): shows the player's position on the seek bar and
 * in the current-time text, then posts itself again a second later on the fragment's handler.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final AudioPlayerFragmenet fragment;

    public ProgressRunnable(AudioPlayerFragmenet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
        AudioPlayerBinding binding = fragment.binding;
        // The update is skipped while the player is paused or stopped, or before the view exists,
        // but the task still reschedules below.
        if (player != null && binding != null && player.isPlaying()) {
            // The position is in milliseconds, so the seek bar's range must be in milliseconds
            // too; at 65000 ms the thumb sits at 65000.
            int position = player.getCurrentPosition();
            ((SeekBar) binding.seekBar).setProgress(position);
            ((TextView) binding.tvCurrentTime).setText(AudioPlayerFragmenet.formatTime(position));
        }
        // The task is posted unconditionally, so the loop ends only when the callback is removed
        // from the handler.
        fragment.handler.postDelayed(this, 1000L);
    }
}
