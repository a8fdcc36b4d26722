/*
 * Observable that waits for the Google API client to connect and then asks the Settings API
 * whether the device's location settings satisfy a single high-accuracy request. The outcome is
 * not emitted here: the pending result gets a LocationSettingsCallback built around the observer.
 * A NullPointerException thrown by the check goes to observer.onError instead.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import app.location.LocationSettingsCallback;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

import pl.charmas.android.reactivelocation.observables.BaseLocationObservable;

import rx.Observer;

public class LocationSettingsObservable extends BaseLocationObservable<Status> {
    public LocationSettingsObservable(Context ctx) {
        super(ctx);
    }

    @Override
    public void onGoogleApiClientReady(final GoogleApiClient apiClient, final Observer<? super Status> observer) {
        LocationRequest locationRequest = new LocationRequest();
        // 100: high accuracy priority
        locationRequest.setPriority(100);

        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);

        // The settings check covers only the requests in this list, here just the one
        // high-accuracy request.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();

        PendingResult pendingResult = null;

        // Returning right after onError keeps setResultCallback from running on a null
        // pendingResult.
        try {
            pendingResult = LocationServices.SettingsApi.checkLocationSettings(apiClient, request);
        } catch (NullPointerException ex) {
            observer.onError(ex);
            return;
        }

        pendingResult.setResultCallback(new LocationSettingsCallback(observer));
    }
}
