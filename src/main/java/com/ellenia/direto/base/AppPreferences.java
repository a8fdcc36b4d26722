/*
 * Wraps the app's default shared preferences in a lazily created singleton that reads and writes
 * strings and longs by key. The first getInstance call builds it, which loads the preference store
 * from DeliveryApplication.instance, so that application instance has to exist before the first
 * call. Store and brand lookups fall back to string resources, and a per-store timestamp records
 * when an age warning was dismissed.
 */
package com.ellenia.direto.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ellenia.atilioSushiPrime0.R;

public class AppPreferences {

    public static final String ACTIVE_STORE_ID = "store_id";

    public static AppPreferences instance;
    public static SharedPreferences preferences;

    public AppPreferences() {
        // Assigns the static field, so every instance shares one SharedPreferences object obtained
        // through the application context.
        preferences = PreferenceManager.getDefaultSharedPreferences(DeliveryApplication.instance);
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    // default_store_encoded
    public String getDefaultStoreEncoded(Context context) {
        return getString("default_store_encoded", context.getString(R.string.STORE));
    }

    // store_encoded
    public String getStoreEncoded(Context context) {
        return getString("store_encoded", "");
    }

    // brand_encoded
    public String getBrandEncoded(Context context) {
        return getString("brand_encoded", context.getString(R.string.BRAND));
    }

    // Age warning
    public boolean isAgeWarningDismissed(Long storeId) {
        // True only if the stored dismissal time lies within the last 15 minutes (1000 * 60 * 15 =
        // 900000 ms): dismissed 10 minutes ago gives true, 20 minutes ago false. With nothing
        // stored, the default 0 makes it false.
        return getLong("dismissed_age_warning_" + storeId.toString(), 0L) >= System.currentTimeMillis() - (1000 * 60 * 15);
    }

    public void setAgeWarningDismissed(Long storeId) {
        putLong("dismissed_age_warning_" + storeId.toString(), System.currentTimeMillis());
    }


    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public Long getLong(String key, Long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public Long get(String key, Long defaultValue) {
        return getLong(key, defaultValue);
    }

    public Long getPreference(String key, Long defaultValue) {
        return getLong(key, defaultValue);
    }

}
