/*
 * Builds the Intents that open the address, brand and store screens, each carrying its parameters
 * as extras. The static Default and WithFlag(s) helpers take an explicit receiver and an int mask.
 * When a mask bit is set, the matching argument is replaced by its default (empty title, false
 * permission flag or null address) before the helper delegates to the instance method. The shared
 * instance field gives callers a receiver to pass.
 */
package com.ellenia.direto.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.BrandActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.AddressParentFragment;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.utils.AppSettings;

public final class IntentsFactory {
    public static final IntentsFactory instance = new IntentsFactory();

    /**
     * Bit value 4 of i forces an empty title; for example, i = 4 discards activityName, so
     * createAddressIntent adds no title extra.
     */
    public static Intent createAddressIntentDefault(IntentsFactory mainActivity, Context address, boolean ignoreDeliveryArea, String activityName, int i) {
        if ((i &4) != 0) activityName = "";
        return mainActivity.createAddressIntent(address, ignoreDeliveryArea, activityName);
    }

    /**
     * Same as createAddressIntentDefault, plus HIDE_MY_ADDRESS_KEY set to true.
     */
    public static Intent createAddressIntentWithFlag(IntentsFactory mainActivity, Context address, boolean ignoreDeliveryArea, String activityName, int i) {
        if ((i &4) != 0) activityName = "";

        Intent addressIntent = mainActivity.createAddressIntent(address, ignoreDeliveryArea, activityName);
        addressIntent.putExtra(AddressParentFragment.HIDE_MY_ADDRESS_KEY, true);
        return addressIntent;
    }

    /**
     * Adds SHOULD_GO_TO_ADDRESS_KEY on top of the hide flag.
     */
    public static Intent createAddressIntentWithFlags(IntentsFactory mainActivity, Context address, boolean ignoreDeliveryArea, String activityName, int i) {
        if ((i &4) != 0) activityName = "";

        Intent addressIntent = mainActivity.createAddressIntent(address, ignoreDeliveryArea, activityName);
        addressIntent.putExtra(AddressParentFragment.HIDE_MY_ADDRESS_KEY, true);
        addressIntent.putExtra(AddressParentFragment.SHOULD_GO_TO_ADDRESS_KEY, true);

        return addressIntent;
    }

    public final Intent createAddressIntent(Context addressActivity, boolean ignoreDeliveryAlert, String activityName) {
        Intent addressIntent = new Intent(addressActivity, AddressActivity.class);
        addressIntent.putExtra("fragment_name", AddressParentFragment.class.getName());

        // An empty title adds no TITLE_KEY extra, so the receiver sees it as absent rather than
        // blank. activityName must be non-null, or length() throws.
        if (!(activityName.length() == 0)) {
            addressIntent.putExtra(AddressParentFragment.TITLE_KEY, activityName);
        }

        // The flag travels as a string: "1" for true and empty for false.
        addressIntent.putExtra(AddressParentFragment.IGNORE_DELIVERY_AREA_KEY, ignoreDeliveryAlert ? "1" : "");

        return addressIntent;
    }

    public static Intent createBrandIntentDefault(IntentsFactory mainActivity, Context brandActivity, boolean z, int i) {
        // Bit value 2 of i resets the permission flag to false.
        if ((i &2) != 0) z = false;
        return mainActivity.createBrandIntent(brandActivity, z);
    }

    public final Intent createBrandIntent(Context intent, boolean z) {
        Intent intent2 = new Intent(intent, BrandActivity.class);
        // With CLEAR_TOP, if BrandActivity is already in the task, the activities above it are
        // finished instead of a new copy being stacked.
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putBoolean("param_asked_permission", z);

        intent2.putExtras(bundle);

        return intent2;
    }

    public static Intent createStoreIntentDefault(IntentsFactory mainActivity, Context storeActivity,
                                                  String storeEncoded, Address address, int i) {
        // Bit value 4 of i drops the address, so the store opens with a null default address.
        if ((i & 4) != 0) address = null;

        return mainActivity.createStoreIntent(storeActivity, storeEncoded, address);
    }

    public final Intent createStoreIntent(Context i, String storeEncoded, Address address) {
        Intent storeIntent = new Intent(i, StoreActivity.class);
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("store_encoded", storeEncoded);
        bundle.putParcelable("param_default_address", address);

        storeIntent.putExtras(bundle);

        // Side effect: building any store intent records storeEncoded in AppSettings, even if the
        // intent is never started.
        AppSettings.getInstance().setStoreEncoded(storeEncoded);

        return storeIntent;
    }
}
