/*
 * Holds the channel id that the player notification posts to and builds the matching channel;
 * registering the channel with NotificationManager is left to the caller.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The "now playing" notification channel of the audio player (API 26+). */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "audio_player";

    private NotificationChannelHelper() {
    }

    /** Nothing needs preparing before the channel is built. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel() {
        // NotificationChannel exists only from API 26, and low importance lets track updates post
        // without sound.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Audio player", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Now playing");
        return channel;
    }
}
