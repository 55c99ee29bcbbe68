/*
 * Calls onNewToken or onMessageReceived straight from onStartCommand, on the main thread, unlike
 * Firebase's own service, which calls them on a background thread.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A stand-in for Firebase's messaging service: a messaging event started for the app (action
 * com.google.firebase.MESSAGING_EVENT) carries either a new token or a message, and is handed to
 * onNewToken or onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra(FirebaseMessaging.EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            } else if (intent.getExtras() != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
