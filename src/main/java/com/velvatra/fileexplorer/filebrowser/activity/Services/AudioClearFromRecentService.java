/*
 * Does no work when started and refuses binding; its one job runs in onTaskRemoved, which stops
 * the shared MediaPlayer if it is playing, clears notifications and ends the service.
 */
package com.velvatra.fileexplorer.filebrowser.activity.Services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet;

/**
 * Started by the audio player: when the user removes the app from the recent tasks, it stops the
 * playback and removes the "now playing" notification.
 */
public final class AudioClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        MediaPlayer player = AudioPlayerFragmenet.mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        // cancelAll removes every notification this app has posted, not only the playback one.
        NotificationManagerCompat.from(this).cancelAll();
        stopSelf();
    }
}
