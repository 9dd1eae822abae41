// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging does not
// resolve here with its dependencies): a plain Service that a host calls as Firebase would, with
// onMessageReceived(RemoteMessage) for a push message and onNewToken(String) for a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Unlike Firebase's service, this stub turns no incoming intent into onMessageReceived or
 * onNewToken calls.
 */
public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
