package com.ellenia.direto.utils

import android.graphics.Color
import android.support.annotation.ColorInt
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication

/**
 * Process-wide settings, reached through the lazily built default instance. Setters write through
 * to AppPreferences, so values persist.
 */
class AppSettings {

    companion object {

        @Suppress("MemberVisibilityCanBePrivate")
        val default: AppSettings by lazy { AppSettings() }
    }

    var storeEmpty = false
        private set
        get() {
            return field
        }

    fun refreshStoreEmpty(refresh: Boolean) {
        // With refresh false the flag is cleared without reading preferences. With refresh true, a
        // missing or blank default store counts as empty.
        storeEmpty = if (refresh)
            AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())
                ?.isBlank() ?: true
        else false
    }

    private var storeEncoded: String? = null

    var brandEncoded: String
        private set

    @ColorInt
    private var color = Color.BLACK

    fun setStoreEncoded(encoded: String?) {
        storeEncoded = encoded
        AppPreferences.getInstance().putString("store_encoded", encoded)
        // The default store is overwritten only when one is already set and non-empty. A first
        // store never becomes the default here.
        if (AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())?.isNotEmpty() == true) {
            AppPreferences.getInstance().putString("default_store_encoded", encoded)
        }
    }

    fun setBrandEncoded(info: String) {
        brandEncoded = info
        AppPreferences.getInstance().putString("brand_encoded", info)
    }

    init {
        // Starts from persisted values. A missing default store reads as empty.
        storeEmpty = AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())?.isBlank() ?: true
        brandEncoded = AppPreferences.getInstance().getBrandEncoded(DeliveryApplication.getInstance())
    }
}
