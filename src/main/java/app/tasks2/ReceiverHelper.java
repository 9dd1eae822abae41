/*
 * Turns a broadcast's "actionName" extra into one player step on the given fragment. Track changes
 * go through playTrack with the neighbouring index, while play and pause each go through a new
 * AudioPlayerControlListener called with a null view. An intent without the extra, or with any
 * other value, does nothing.
 */
package app.tasks2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fileops.AudioPlayerControlListener;

import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;

/**
 * Receiver of the audio player's notification actions ("TRACKS_TRACKS", kind 13): previous and
 * next play the neighbouring track of the list, play and pause act as the screen's buttons.
 */
public final class ReceiverHelper extends BroadcastReceiver {
    public final int kind;
    public final AudioPlayerFragmenet fragment;

    public ReceiverHelper(AudioPlayerFragmenet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra("actionName");
        if (action == null) {
            return;
        }
        switch (action) {
            case "prev":
                // At the first track, position 0, prev is ignored rather than wrapping to the end.
                if (fragment.currentPosition > 0) {
                    fragment.playTrack(fragment.currentPosition - 1);
                }
                return;
            case "next":
                // With five tracks, position 4 is the last, so next is ignored there; a null list
                // also ignores it.
                if (fragment.audioList != null && fragment.currentPosition < fragment.audioList.size() - 1) {
                    fragment.playTrack(fragment.currentPosition + 1);
                }
                return;
            case "play":
                // A new listener is built for every broadcast, and only its kind differs between
                // play, which uses 0, and pause, which uses 1.
                new AudioPlayerControlListener(fragment, 0).onClick(null);
                return;
            case "pause":
                new AudioPlayerControlListener(fragment, 1).onClick(null);
                return;
            default:
                return;
        }
    }
}
