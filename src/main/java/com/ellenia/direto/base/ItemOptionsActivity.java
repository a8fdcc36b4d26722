/*
 * Answers whether a photo can be opened by asking the hosted ItemOptionsFragment; a missing main
 * fragment, or one of any other type, yields false.
 */
package com.ellenia.direto.base;

import android.support.v4.app.Fragment;

import com.ellenia.direto.fragments.ItemOptionsFragment;
import com.ellenia.direto.interfaces.PhotoOpenerActivity;

public final class ItemOptionsActivity extends DeliveryActivity implements PhotoOpenerActivity {

    @Override
    public boolean canOpenPhoto() {
        Fragment mainFragment = getMainFragment();

        if (mainFragment == null || !(mainFragment instanceof ItemOptionsFragment)) {
            return false;
        }

        return ((ItemOptionsFragment) mainFragment).openPhotoActivity();
    }

}
