/*
 * Bridges a Play services location-settings callback to an RxJava observer. Each result is cast to
 * LocationSettingsResult and its Status is emitted through onNext, and the stream is never
 * completed.
 */
package app.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

import rx.Observer;

public final class LocationSettingsCallback implements ResultCallback {
    private final Observer observer;

    @Override
    public final void onResult(Result result) {
        this.observer.onNext(((LocationSettingsResult) result).getStatus());
    }

    public LocationSettingsCallback(Observer observer) {
        this.observer = observer;
    }
}
