/*
 * Names MainAddressFragment, by its fully qualified class name, as the main fragment of this
 * activity.
 */
package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.MainAddressFragment;

public final class MainAddressActivity extends DeliveryActivity {
    @Override
    public String getFragmentName() {
        return MainAddressFragment.class.getName();
    }
}
