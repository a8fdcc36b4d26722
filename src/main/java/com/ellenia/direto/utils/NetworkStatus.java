/*
 * Judges whether the device has a usable connection and pushes that verdict into an RxJava
 * BehaviorSubject each time a broadcast arrives. isOnline reads the active network from
 * ConnectivityManager and, for Wi-Fi, the signal strength from WifiManager. Because networkState
 * is a BehaviorSubject, a new subscriber first gets the latest verdict and then each later one.
 */
package com.ellenia.direto.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ellenia.direto.base.DeliveryApplication;

import rx.subjects.BehaviorSubject;

public class NetworkStatus extends BroadcastReceiver {
    public static NetworkStatus instance;
    public final BehaviorSubject<Boolean> networkState = BehaviorSubject.create();
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;

    public NetworkStatus() {
        // The application instance must already be set when this receiver is built, since both
        // system services come from its context.
        ContextWrapper baseContext = DeliveryApplication.instance;
        connectivityManager = (ConnectivityManager) baseContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) baseContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isOnline() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }

        if (!info.isConnected()) {
            return false;
        }

        // Wi-Fi with at least one signal bar counts as online
        if (info.getType() == ConnectivityManager.TYPE_WIFI
                && WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 4) > 0) {
            return true;
        }

        // Otherwise any connection that is not a slow 1xRTT or EDGE one counts as online
        return info.getSubtype() != TelephonyManager.NETWORK_TYPE_1xRTT && info.getSubtype() != TelephonyManager.NETWORK_TYPE_EDGE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A value is emitted on every broadcast, even when it matches the previous one.
        boolean isOnline = isOnline();
        networkState.onNext(Boolean.valueOf(isOnline));
    }
}
