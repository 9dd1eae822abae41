/*
 * Posts the audio player's ongoing notification for one track. The title is the name of the file
 * at position in FileDeletionHelper.files. Each of the three buttons carries a broadcast
 * PendingIntent that action builds with its own name and request code. Every call notifies under
 * NOTIFICATION_ID, so a second call, for example with the other icon after play or pause, replaces
 * the shown notification rather than adding one. On API 26 and later the channel
 * NotificationChannelHelper.CHANNEL_ID must be registered first, or the system does not show the
 * notification.
 */
package app.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.store.FileDeletionHelper;
import channels.NotificationChannelHelper;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;

/**
 * The audio player's "now playing" notification: the track at position in the audio list, with
 * previous, play/pause and next actions that broadcast "TRACKS_TRACKS" (extra "actionName") to the
 * player screen's receiver.
 */
public final class FutureUtils {
    public static final int NOTIFICATION_ID = 1;

    private FutureUtils() {
    }

    public static void showPlayerNotification(Activity activity, int iconRes, int position) {
        String title = "";
        // A null list or an out-of-range position leaves the title empty instead of throwing; for
        // example, position 3 in a three-file list has no entry.
        if (FileDeletionHelper.files != null && position >= 0 && position < FileDeletionHelper.files.size()) {
            title = ((File) FileDeletionHelper.files.get(position)).getName();
        }
        // While playing, the icon shows pause and its action pauses; otherwise it plays.
        String toggle = iconRes == R.drawable.ic_pause ? "pause" : "play";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, NotificationChannelHelper.CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .addAction(R.drawable.ic_skip_previous, "Previous", action(activity, "prev", 0))
                .addAction(iconRes, toggle, action(activity, toggle, 1))
                .addAction(R.drawable.ic_skip_next, "Next", action(activity, "next", 2));
        NotificationManagerCompat.from(activity).notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Request codes 0, 1 and 2 keep the three PendingIntents apart. The system ignores extras when
     * it matches intents, so with a shared code FLAG_UPDATE_CURRENT would overwrite one intent and
     * every button would send the last actionName.
     */
    private static PendingIntent action(Activity activity, String name, int requestCode) {
        Intent intent = new Intent("TRACKS_TRACKS").setPackage(activity.getPackageName()).putExtra("actionName", name);
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        return PendingIntent.getBroadcast(activity, requestCode, intent, flags);
    }
}
