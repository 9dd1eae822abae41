/*
 * Finishes setting up a player screen once its MediaPlayer has prepared, and then starts playback.
 * Kind 0 works on a VideoPlayer: it sizes the progress bar to the video length, starts the
 * VideoView, switches the play button to the pause icon and attaches a click handler to the bottom
 * panel. Any other kind works on an AudioPlayerFragmenet: it swaps the play icon for pause, sizes
 * the seek bar, starts the animation, logs and shows the formatted duration, and only then starts
 * the player. The owner is cast to match the kind, so the two must agree.
 */
package app.listeners;


import com.velvatra.fileexplorer.filebrowser.R;
import A7.Intrinsics;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.fileops.DebugLog;
import com.airbnb.lottie.LottieAnimationView;
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;
import bindings.AudioPlayerBinding;

public final class MediaPreparedListener
implements MediaPlayer.OnPreparedListener {
    /**
     * Selects the branch; 0 is the video player and any other value is the audio fragment.
     */
    public final int kind;
    /**
     * Cast without a check, so its type must match kind.
     */
    public final Object owner;

    public MediaPreparedListener(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object object = this.owner;
        switch (this.kind) {
            case 0: {
                int n = VideoPlayer.NO_VALUE;
                VideoPlayer videoPlayer = (VideoPlayer)object;
                Intrinsics.f("this$0", videoPlayer);
                ProgressBar progressBar = videoPlayer.seekBar;
                Intrinsics.c(progressBar);
                VideoView videoView = videoPlayer.videoView;
                Intrinsics.c(videoView);
                // The maximum is the duration in milliseconds, so bar progress values are
                // positions that SeekBarListener passes straight to seekTo.
                progressBar.setMax(videoView.getDuration());
                VideoView videoView2 = videoPlayer.videoView;
                Intrinsics.c(videoView2);
                // Playback is started through the VideoView, not through the MediaPlayer passed to
                // the callback.
                videoView2.start();
                ImageView playPauseButton = videoPlayer.playPauseButton;
                Intrinsics.c(playPauseButton);
                playPauseButton.setImageDrawable(videoPlayer.getResources().getDrawable(R.drawable.bt_pause));
                View bottomPanel = videoPlayer.bottomPanel;
                Intrinsics.c(bottomPanel);
                // Registered only after preparation, so the panel gets this handler only once the
                // media is ready, and it carries the prepared player.
                bottomPanel.setOnClickListener(new ActionClickListener(videoPlayer, 1, mediaPlayer));
                return;
            }
            default: {
                MediaPlayer mediaPlayer2 = AudioPlayerFragmenet.mediaPlayer;
                AudioPlayerFragmenet audioPlayerFragmenet = (AudioPlayerFragmenet)object;
                Intrinsics.f("this$0", audioPlayerFragmenet);
                AudioPlayerBinding object2 = audioPlayerFragmenet.binding;
                // A null binding ends the callback with an exception before any UI change, so
                // playback is not started.
                if (object2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((ImageView)object2.ivPlay).setVisibility(View.GONE);
                object2 = audioPlayerFragmenet.binding;
                if (object2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((ImageView)object2.ivPause).setVisibility(View.VISIBLE);
                object2 = audioPlayerFragmenet.binding;
                if (object2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The seek bar maximum comes from the callback's player, matching the millisecond
                // positions that seekTo takes.
                int n = mediaPlayer.getDuration();
                ((SeekBar)object2.seekBar).setMax(n);
                object2 = audioPlayerFragmenet.binding;
                if (object2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((LottieAnimationView)object2.animationView).playAnimation();
                // The log and the duration label read the fragment's static player rather than the
                // callback argument, and that player must be non-null.
                MediaPlayer mediaPlayer3 = AudioPlayerFragmenet.mediaPlayer;
                Intrinsics.c(mediaPlayer3);
                DebugLog.logValue(mediaPlayer3.getDuration(), "onViewCreated: Duration: ", "MediaDuration");
                MediaPlayer mediaPlayer4 = AudioPlayerFragmenet.mediaPlayer;
                Intrinsics.c(mediaPlayer4);
                String string2 = AudioPlayerFragmenet.formatTime(mediaPlayer4.getDuration());
                object2 = audioPlayerFragmenet.binding;
                if (object2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                ((TextView)object2.tvDuration).setText(string2);
                // Started last, after every control reflects the playing state.
                mediaPlayer.start();
                return;
            }
        }
    }
}
