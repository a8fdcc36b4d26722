/*
 * Names BrandFragment as its main fragment and passes every activity result on to it after the
 * base class has handled it.
 */
package com.ellenia.direto.activities;

import android.content.Intent;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.BrandFragment;

public final class BrandActivity extends DeliveryActivity {
    @Override public String getFragmentName() {
        return BrandFragment.class.getName();
    }

    /**
     * No request code is filtered here, so the fragment sees them all.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location settings (request 5003) answer the activity; its fragment handles them.
        getMainFragment().onActivityResult(requestCode, resultCode, data);
    }
}
