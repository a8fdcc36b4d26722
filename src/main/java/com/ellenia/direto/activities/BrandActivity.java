package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.BrandFragment;

/**
 * Returns the fully qualified name of BrandFragment, so moving or renaming that class changes this
 * string.
 */
public final class BrandActivity extends DeliveryActivity {
    @Override public String getFragmentName() {
        return BrandFragment.class.getName();
    }
}
