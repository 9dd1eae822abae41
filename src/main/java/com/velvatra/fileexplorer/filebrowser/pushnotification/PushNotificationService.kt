/*
 * Shows each incoming push message that has both a title and a body as a system notification, and
 * logs each new registration token. The notification uses the default notification sound and is
 * dismissed when tapped. On API 26 and later, a high-importance channel with lights and vibration
 * is created under the same id the notification is built for. Every notification is posted under
 * one fixed id, so a new message replaces any earlier one still shown.
 */
package com.velvatra.fileexplorer.filebrowser.pushnotification


import com.velvatra.fileexplorer.filebrowser.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {
    val tag = "PushNotificationObj"

    override fun onMessageReceived(message: RemoteMessage) {
        // A message without a notification payload, or without a title or body, shows nothing.
        val title = message.notification?.title ?: return
        val body = message.notification?.body ?: return
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This channel id must match the one created below, or the notification has no channel to
        // post to on API 26 and later.
        var notification = NotificationCompat.Builder(this, "mychannelid")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(sound)
            .build()

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel the notification is built for; the message title is its visible name.
            val channel = NotificationChannel("mychannelid", title, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.enableLights(true)
            manager.createNotificationChannel(channel)
        }
        manager.notify(300, notification)
    }

    override fun onNewToken(token: String) {
        // The token is only written to the debug log here.
        Log.d(tag, "Firebase InStance: $token")
    }
}
