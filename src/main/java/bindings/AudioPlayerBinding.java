/*
 * Keeps the audio player screen's views in final fields that the constructor assigns once, so the
 * fragment and its listeners reach the buttons, time labels, seek bar and animation directly.
 */
package bindings;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of fragment_audio_player.xml (AudioPlayerFragmenet and its listeners). */
public final class AudioPlayerBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final ImageView ivForward;
    public final ImageView ivPause;
    public final ImageView ivPlay;
    public final ImageView ivRewind;
    public final TextView tvCurrentTime;
    public final TextView tvDuration;
    public final SeekBar seekBar;

    /**
     * References are stored as passed, with no null checks, so a view absent from the layout fails
     * only when code first uses that field.
     */
    public AudioPlayerBinding(ConstraintLayout root, LottieAnimationView animationView, ImageView ivForward,
            ImageView ivPause, ImageView ivPlay, ImageView ivRewind, TextView tvCurrentTime, TextView tvDuration,
            SeekBar seekBar) {
        this.root = root;
        this.animationView = animationView;
        this.ivForward = ivForward;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivRewind = ivRewind;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.seekBar = seekBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
