/*
 * Handles taps on the audio player's controls. caseIndex picks the action: play (0), pause (1),
 * skip forward (2) or, for any other value, skip back. Each acts on the static
 * AudioPlayerFragmenet.mediaPlayer and the fragment's binding. Every case except pause first
 * clears and reposts the fragment's progressRunnable on its handler. Play and pause swap the
 * ivPlay and ivPause buttons, start or pause the Lottie animation, reset the seek bar's maximum to
 * the track duration and call FutureUtils.showPlayerNotification. Both skips resume playback, show
 * the pause button and seek 5000 ms when the bounds allow.
 */
package app.fileops;


import com.velvatra.fileexplorer.filebrowser.R;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;

import java.util.ArrayList;

import A7.i_2;
import bindings.AudioPlayerBinding;
import app.util.FutureUtils;

public final class AudioPlayerControlListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 plays, 1 pauses and 2 skips forward; any other value, such as 3,
     * falls to the default branch and skips back.
     */
    public final int caseIndex;
    /**
     * Supplies the binding, handler, progressRunnable, activity, audio list and view model. The
     * player is not held here; it is read from the static field on AudioPlayerFragmenet.
     */
    public final AudioPlayerFragmenet fragment;

    public AudioPlayerControlListener(AudioPlayerFragmenet audioPlayerFragmenet, int index) {
        this.caseIndex = index;
        this.fragment = audioPlayerFragmenet;
    }

    @Override
    public final void onClick(View view) {
        AudioPlayerFragmenet fragment = this.fragment;
        // Play and the skips start the player: the progress updates a pause removed run again.
        if (caseIndex != 1) {
            // Removing before posting leaves a single queued copy of progressRunnable however many
            // times the controls are tapped. Posting alone would add another copy on each tap.
            fragment.handler.removeCallbacks(fragment.progressRunnable);
            fragment.handler.post(fragment.progressRunnable);
        }
        switch (caseIndex) {
            case 0:
                {
                    // Play: show the pause button and start playback
                    AudioPlayerBinding binding = fragment.binding;
                    if (binding == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding.ivPlay).setVisibility(View.GONE);
                    AudioPlayerBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((LottieAnimationView) binding1.animationView).playAnimation();
                    AudioPlayerBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding2.ivPause).setVisibility(View.VISIBLE);
                    // The player is a static field reached through the class, so every listener
                    // instance acts on the same MediaPlayer.
                    MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player);
                    player.start();
                    AudioPlayerBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    MediaPlayer player1 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player1);
                    // The duration is in milliseconds, the unit that getCurrentPosition and seekTo
                    // also use, so seek bar progress maps directly to playback position.
                    int duration = player1.getDuration();
                    ((SeekBar) binding3.seekBar).setMax(duration);
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        i_2.j("activity");
                        throw null;
                    }
                    // Only the view model's position, the icon and the activity reach the
                    // notification call.
                    int position = fragment.getViewModel().getPosition();
                    ArrayList list = fragment.audioList;
                    i_2.c(list);
                    list.size();
                    fragment.getViewModel().getName();
                    // ic_pause is passed here because playback has just started.
                    FutureUtils.showPlayerNotification(activity, R.drawable.ic_pause, position);
                    return;
                }
            case 1:
                {
                    // Pause: show the play button and stop progress updates
                    AudioPlayerBinding binding = fragment.binding;
                    if (binding == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding.ivPause).setVisibility(View.GONE);
                    AudioPlayerBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding1.ivPlay).setVisibility(View.VISIBLE);
                    MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player);
                    player.pause();
                    AudioPlayerBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((LottieAnimationView) binding2.animationView).pauseAnimation();
                    // Unlike the repost at the top of onClick, this removal has no matching post,
                    // so no progress update stays queued while paused.
                    Handler handler = fragment.handler;
                    Runnable progressRunnable = fragment.progressRunnable;
                    i_2.c(progressRunnable);
                    handler.removeCallbacks(progressRunnable);
                    AudioPlayerBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    MediaPlayer player1 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player1);
                    int duration = player1.getDuration();
                    ((SeekBar) binding3.seekBar).setMax(duration);
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        i_2.j("activity");
                        throw null;
                    }
                    int position = fragment.getViewModel().getPosition();
                    ArrayList list = fragment.audioList;
                    i_2.c(list);
                    list.size();
                    fragment.getViewModel().getName();
                    // ic_play_arrow is passed because playback is now paused; the position comes
                    // from the view model as in the play case.
                    FutureUtils.showPlayerNotification(activity, R.drawable.ic_play_arrow, position);
                    return;
                }
            case 2:
                {
                    // Skip forward by five seconds
                    MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player);
                    // The position is read before start(), so the jump is measured from where
                    // playback stood when the control was tapped.
                    int currentPosition = player.getCurrentPosition();
                    MediaPlayer player1 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player1);
                    // Starting first makes the isPlaying check below pass even when the player was
                    // paused, so a skip from pause resumes playback and then seeks.
                    player1.start();
                    AudioPlayerBinding binding = fragment.binding;
                    if (binding == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding.ivPause).setVisibility(View.VISIBLE);
                    AudioPlayerBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding1.ivPlay).setVisibility(View.GONE);
                    MediaPlayer player2 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player2);
                    int duration = player2.getDuration();
                    MediaPlayer player3 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player3);
                    // Seeks only while playing and when not sitting exactly at the end. From 12000
                    // ms of a 180000 ms track, the target is 17000 ms.
                    if (player3.isPlaying() && duration != currentPosition) {
                        int target = currentPosition + 5000;
                        AudioPlayerBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            i_2.j("binding");
                            throw null;
                        }
                        // The time label is set from the target at once rather than waiting for
                        // the next progress update.
                        String time = AudioPlayerFragmenet.formatTime(target);
                        ((TextView) binding2.tvCurrentTime).setText(time);
                        MediaPlayer player4 = AudioPlayerFragmenet.mediaPlayer;
                        i_2.c(player4);
                        player4.seekTo(target);
                    }
                    return;
                }
            default:
                {
                    // Skip back by five seconds
                    MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player);
                    int currentPosition = player.getCurrentPosition();
                    MediaPlayer player1 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player1);
                    player1.start();
                    AudioPlayerBinding binding = fragment.binding;
                    if (binding == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding.ivPause).setVisibility(View.VISIBLE);
                    AudioPlayerBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        i_2.j("binding");
                        throw null;
                    }
                    ((ImageView) binding1.ivPlay).setVisibility(View.GONE);
                    MediaPlayer player2 = AudioPlayerFragmenet.mediaPlayer;
                    i_2.c(player2);
                    // Seeks back only when more than 5000 ms in. 12000 ms goes to 7000 ms, while
                    // 3000 ms or exactly 5000 ms leaves the position unchanged.
                    if (player2.isPlaying() && currentPosition > 5000) {
                        int target = currentPosition - 5000;
                        AudioPlayerBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            i_2.j("binding");
                            throw null;
                        }
                        String time = AudioPlayerFragmenet.formatTime(target);
                        ((TextView) binding2.tvCurrentTime).setText(time);
                        MediaPlayer player3 = AudioPlayerFragmenet.mediaPlayer;
                        i_2.c(player3);
                        player3.seekTo(target);
                    }
                    return;
                }
        }
    }
}
