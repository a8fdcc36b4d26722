// Stand-in for FirebaseMessagingService (Firebase is not served here): a service whose
// onMessageReceived subclasses override; a test delivers a message by calling it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
