/*
 * Resets a player's controls when a MediaPlayer finishes playing, with one listener class serving
 * two screens chosen by the kind given at construction. For a VideoPlayer owner it puts the play
 * icon back on the play/pause button. For an AudioPlayerFragmenet owner it shows the play control,
 * hides the pause control, pauses the Lottie animation and rewinds the finished player to the
 * start.
 */
package app.listeners;

import android.view.View;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;

import A7.i_2;
import bindings.AudioPlayerBinding;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Chooses the branch in onCompletion. 0 casts owner to VideoPlayer and any other value casts
     * it to AudioPlayerFragmenet, so a kind that does not match the owner fails with a
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public CompletionListener(Object value, int kind) {
        this.kind = kind;
        this.owner = value;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Object obj = owner;
        switch (kind) {
            case 0:
                int i = VideoPlayer.NO_VALUE;
                VideoPlayer videoPlayer = (VideoPlayer) obj;
                i_2.f("this$0", videoPlayer);
                ImageView imageView = videoPlayer.playPauseButton;
                i_2.c(imageView);
                imageView.setImageDrawable(videoPlayer.getResources().getDrawable(R.drawable.ic_play_arrow));

                break;
            default:
                MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
                AudioPlayerFragmenet fragmenet = (AudioPlayerFragmenet) obj;
                i_2.f("this$0", fragmenet);
                AudioPlayerBinding binding = fragmenet.binding;
                // The binding is re-read and checked before each of its three uses; when it is
                // null, i_2.j is called and throw null then raises a NullPointerException.
                if (binding == null) {
                    i_2.j("binding");
                    throw null;
                }
                ((ImageView) binding.ivPlay).setVisibility(View.VISIBLE);
                AudioPlayerBinding binding2 = fragmenet.binding;
                if (binding2 == null) {
                    i_2.j("binding");
                    throw null;
                }
                ((ImageView) binding2.ivPause).setVisibility(View.GONE);
                AudioPlayerBinding binding3 = fragmenet.binding;
                if (binding3 == null) {
                    i_2.j("binding");
                    throw null;
                }
                LottieAnimationView animationView = (LottieAnimationView) binding3.animationView;
                animationView.pauseAnimation();
                i_2.c(mediaPlayer);
                // Seeking the completed player to 0 makes the next start() play from the beginning
                // rather than from the end.
                mediaPlayer.seekTo(0);
                break;
        }
    }
}
