/*
 * Handles a click in a VideoPlayer's audio-track dialog. n is the clicked item's position in the
 * dialog, and both branches act on the MediaPlayer given at construction and confirm the choice
 * with a toast in the VideoPlayer context.
 */
package app.listeners;

import A7.Intrinsics;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;

/**
 * Dialog click handler; kind 0 selects the nth audio track, any other kind reads it and restarts
 * playback.
 */
public final class TrackDialogListener
implements DialogInterface.OnClickListener {
    public final int kind;
    public final MediaPlayer mediaPlayer;
    public final VideoPlayer videoPlayer;

    public TrackDialogListener(MediaPlayer mediaPlayer, VideoPlayer videoPlayer, int n) {
        this.kind = n;
        this.mediaPlayer = mediaPlayer;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        VideoPlayer videoPlayer = this.videoPlayer;
        switch (this.kind) {
            default: {
                int n2 = VideoPlayer.NO_VALUE;
                Intrinsics.f("$mediaPlayer", mediaPlayer);
                Intrinsics.f("this$0", videoPlayer);
                mediaPlayer.getSelectedTrack(n);
                mediaPlayer.start();
                Toast.makeText(videoPlayer, "we are working on that :)", Toast.LENGTH_LONG).show();
                // Only this branch dismisses the dialog itself.
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        int n3 = VideoPlayer.NO_VALUE;
        Intrinsics.f("$mediaPlayer", mediaPlayer);
        Intrinsics.f("this$0", videoPlayer);
        // n counts the listed audio tracks only; selectTrack takes the index in the full track list.
        MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
        int track = 0;
        // Track type 2 is audio, and audio counts the audio tracks found so far. With types [1, 2,
        // 3, 2] and n = 1, the second audio track matches and track is 3. With fewer than n + 1
        // audio tracks, track ends equal to tracks.length.
        for (int audio = -1; track < tracks.length; track++) {
            if (tracks[track].getTrackType() == 2 && ++audio == n) break;
        }
        mediaPlayer.selectTrack(track);
        // The toast shows the dialog position n, not the index passed to selectTrack.
        Toast.makeText(videoPlayer, "Track " + n + " Selected", Toast.LENGTH_SHORT).show();
    }
}
