/*
 * Returns a new idle MediaPlayer on every call; the caller must release it.
 */
package media;

import android.media.MediaPlayer;

/** Creates the audio player's MediaPlayer. */
public final class PlayerProvider {
    private PlayerProvider() {
    }

    public static MediaPlayer createPlayer() {
        return new MediaPlayer();
    }
}
