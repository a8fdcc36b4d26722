/*
 * Delays its enter transition right after creation, so it stays held until
 * startPostponedEnterTransition is called for this activity.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.ellenia.direto.base.DeliveryActivity;

public final class CardDetailsActivity extends DeliveryActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.postponeEnterTransition(this);
    }
}
