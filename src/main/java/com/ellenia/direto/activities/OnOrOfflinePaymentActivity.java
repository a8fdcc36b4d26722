/*
 * Turns on window content transitions on Lollipop and newer, requesting them before the base
 * onCreate, since window features must be requested before any content is set.
 */
package com.ellenia.direto.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.ellenia.direto.base.DeliveryActivity;

public final class OnOrOfflinePaymentActivity extends DeliveryActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
    }
}
