/*
 * Holds process-wide app settings in one lazily created AppSettings, reached through many
 * companion accessors that all return that same instance. Store and brand encodings are mirrored
 * into AppPreferences as they are set. storeEmpty is derived from whether a default store encoding
 * is saved. The colour accessors all read and write one shared color field, so setting any of them
 * changes every one.
 */
package com.ellenia.direto.utils

import android.graphics.Color
import android.support.annotation.ColorInt
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication

class AppSettings {

    companion object {

        @Suppress("MemberVisibilityCanBePrivate")
        @get:JvmName("defaultSettings")
        val default: AppSettings by lazy { AppSettings() }

        @get:JvmName("instanceSettings")
        val instance get() = default
        @JvmStatic fun getInstance() = default
        fun instance() = default
        fun settings() = default
        fun current() = default
        fun get() = default
        fun getDefault() = default
        fun throwIfAppSettingsNotSet() = default
    }

    var storeEmpty = false
        private set
        get() {
            return field
        }

    /**
     * With refresh false this clears the flag; with true it is true when the saved default store
     * is missing or blank.
     */
    fun refreshStoreEmpty(refresh: Boolean) {
        storeEmpty = if (refresh)
            AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())
                ?.isBlank() ?: true
        else false
    }

    var storeEncoded: String? = null
        set(encoded) {
            field = encoded
            AppPreferences.getInstance().putString("store_encoded", encoded)
            // The default copy is overwritten only when a non-empty default is already saved;
            // otherwise only store_encoded changes.
            if (AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())?.isNotEmpty() == true) {
                AppPreferences.getInstance().putString("default_store_encoded", encoded)
            }
        }

    var brandEncoded: String = AppPreferences.getInstance().getBrandEncoded(DeliveryApplication.getInstance())
        set(info) {
            field = info
            AppPreferences.getInstance().putString("brand_encoded", info)
        }

    val brandId get() = brandEncoded

    var cityId: String? = null

    @ColorInt
    var color = Color.BLACK

    var themeColor
        get() = color
        set(value) { color = value }

    var accentColor
        get() = color
        set(value) { color = value }

    var theme
        get() = color
        set(value) { color = value }

    fun getAppColor() = color

    init {
        storeEmpty = AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())?.isBlank() ?: true
    }
}
