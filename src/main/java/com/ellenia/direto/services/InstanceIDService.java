package com.ellenia.direto.services;

import android.os.Handler;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

/**
 * @brief Register on App Server the FCM devices token
 * @details Class responsible for registering the FCM device token on App Server
 */
public class InstanceIDService extends FirebaseInstanceIdService {

    /**
     * @brief Called when instance id is refreshed
     * @details Stores the new token and registers it on the App Server
     */
    @Override
    public void onTokenRefresh() {
        // The token may be null or empty; it is checked inside the posted task, not here.
        String instanceIdToken = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Refreshed token: %s", instanceIdToken);

        // Saving the token and registering it happen on the main looper, not on the calling
        // thread.
        new Handler(getMainLooper()).post(() -> {
            // Registering the push token on server
            if (instanceIdToken != null && !instanceIdToken.isEmpty()) {
                AppPreferences.getInstance().putString("pushToken", instanceIdToken);
                // The server response goes to InstanceIDService$1.
                DeliveryApplication.instance.registerPushToken2(instanceIdToken, new InstanceIDService$1(this));
            }
        });
    }
}
