/*
 * Hosts PhotoFragment as its main fragment and postpones the enter transition after creation, so
 * the transition waits until startPostponedEnterTransition is called.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.PhotoFragment;

public final class PhotoActivity extends DeliveryActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.postponeEnterTransition(this);
    }

    @Override public String getFragmentName() {
        return PhotoFragment.class.getName();
    }
}
