/*
 * Entry point for Gson's AutoValue adapters: create() returns an
 * AutoValueGson_DeliveryAdapterFactory instance, which does the type matching.
 */
package com.ellenia.direto.base;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson factory for the app's AutoValue types; the generated AutoValueGson_DeliveryAdapterFactory
 * holds the adapters.
 */
public abstract class DeliveryAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_DeliveryAdapterFactory();
    }
}
