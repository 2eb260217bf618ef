// Stand-in for com.google.firebase:firebase-messaging, which no registry serves; it holds only the
// members the app calls. It registers no token and receives nothing: without FCM no message and no
// new token ever arrive, so the callbacks below are only called by subclasses or tests.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseMessagingService extends Service {

    /** Called for each message received from FCM. */
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    /** Called when FCM issues a new registration token. */
    public void onNewToken(@NonNull String token) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops at once; the real service processes the intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
