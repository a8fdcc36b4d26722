/*
 * Static factory functions hand out app-wide objects: the DeliveryApplication singleton typed as
 * Application, Context or itself, its Webservices, the AppPreferences singleton and an Analytics
 * built from a context. The functions that take parameters chain onto the others, e.g.
 * getAppPreferences() feeds getActiveStoreId().
 */
package com.ellenia.direto.modules

import android.app.Application
import android.content.Context
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.utils.Analytics

object AppModule {

    @JvmStatic
    fun getApplication(): Application {
        return DeliveryApplication.getInstance()
    }

    @JvmStatic
    fun getContext(): Context = DeliveryApplication.getInstance()

    @JvmStatic
    fun getDeliveryApplication(): DeliveryApplication = DeliveryApplication.getInstance()

    @JvmStatic
    fun getWebservices(application: DeliveryApplication): Webservices = application.webservices

    @JvmStatic
    fun getAppPreferences(): AppPreferences = AppPreferences.getInstance()

    /**
     * Reads the "store_id" key, passing 0L as the fallback value.
     */
    @JvmStatic
    fun getActiveStoreId(preferences: AppPreferences): Long = preferences.getLong("store_id", 0L)

    @JvmStatic
    fun getAnalytics(context: Context): Analytics = Analytics.create(context)
}
