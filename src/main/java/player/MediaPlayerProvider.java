/*
 * Plays a file path on the player that the audio player fragment holds in a static field, so every
 * caller drives that one instance.
 */
package player;

import android.media.MediaPlayer;
import android.util.Log;

import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;

import java.io.IOException;

/** The shared audio player (the one the audio player screen holds), and starting a track on it. */
public final class MediaPlayerProvider {
    public static final MediaPlayerProvider INSTANCE = new MediaPlayerProvider();

    public static MediaPlayer getMediaPlayer() {
        return AudioPlayerFragmenet.mediaPlayer;
    }

    public void play(String path) {
        MediaPlayer player = getMediaPlayer();
        try {
            // reset returns the player to the idle state, which setDataSource requires after a
            // previous track. prepare then blocks the calling thread until the file is ready.
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e("MediaPlayerProvider", e.toString());
        }
    }
}
