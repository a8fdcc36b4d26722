/*
 * Handles the enable-GPS click on the nearest-store view. It logs an analytics event, then asks
 * the BrandViewModel it was given to find the nearest store for the activity that holds the
 * clicked view.
 */
package com.ellenia.direto.holders.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.support.v7.app.ResourcesFlusher;
import android.view.View;

import com.ellenia.direto.extensions.ViewModelExtensionsKt;
import com.ellenia.direto.viewmodel.BaseViewModel;
import com.ellenia.direto.viewmodel.BrandViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

public final class NearestStoreViewModel extends BaseViewModel {
    public final BrandViewModel brandViewModel;

    public NearestStoreViewModel(BrandViewModel brandViewModel2) {
        this.brandViewModel = brandViewModel2;
        new MutableLiveData();
        new MutableLiveData();
    }

    public final void clear() {
    }

    public final void onEnableGpsClick(View view) {
        Lazy analyticsDelegate = ViewModelExtensionsKt.analyticsDelegate;
        // The event is passed to ResourcesFlusher.logEvent before the null check, so it is logged
        // even when no BrandViewModel was supplied.
        ResourcesFlusher.logEvent((FirebaseAnalytics) analyticsDelegate.getValue(), "brand", "enable_gps");
        BrandViewModel brandViewModel2 = this.brandViewModel;
        if (brandViewModel2 != null) {
            brandViewModel2.findNearestStore(ResourcesFlusher.activityOf(view));
        }
    }
}
