/*
 * ReactiveLocationProvider subclass that also keeps the Context it was built with in a public
 * field for callers to read.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public class DeliveryReactiveLocationProvider extends ReactiveLocationProvider {

    public final Context context;

    public DeliveryReactiveLocationProvider(Context context) {
        super(context);
        this.context = context;
    }
}
