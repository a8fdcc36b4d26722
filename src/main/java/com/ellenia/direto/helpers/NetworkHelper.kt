/*
 * Creates Retrofit service implementations that use the application's base URL and OkHttp client.
 * JSON is read and written by Gson, configured for the AutoValue adapter factory and a fixed date
 * pattern, and service methods can return RxJava types. Each createService call builds a new
 * Retrofit instance.
 */
package com.ellenia.direto.helpers

import com.ellenia.direto.base.AutoValueGson_DeliveryAdapterFactory
import com.ellenia.direto.base.DeliveryApplication
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

object NetworkHelper {

    enum class ResponseStatus(val value: String) {
        SUCCESS("success"),
        ERROR("error"),
        FAIL("fail")
    }

    @JvmStatic
    fun <T> createService(c: Class<T>): T {
        val retrofit = Retrofit.Builder()
                .baseUrl(DeliveryApplication.getInstance().getBaseUrl())
                .client(DeliveryApplication.getInstance().getOkHttpClient())
                .addConverterFactory(createGsonFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .validateEagerly(false)
                .build()

        // Eager validation is off, so each interface method's annotations are parsed on its first
        // call rather than here.
        return retrofit.create(c)
    }

    private fun createGsonFactory(): GsonConverterFactory {
        val builder = GsonBuilder()
        // Characters such as < and & are written as-is instead of as unicode escapes.
        builder.disableHtmlEscaping()
        builder.registerTypeAdapterFactory(AutoValueGson_DeliveryAdapterFactory())
        // Z is a numeric zone offset such as -0300, so dates carrying a literal trailing Z do not
        // match this pattern.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return GsonConverterFactory.create(builder.create())
    }
}
