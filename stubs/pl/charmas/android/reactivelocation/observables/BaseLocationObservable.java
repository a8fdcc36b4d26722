// Stand-in for ReactiveLocation's base observable (ReactiveLocation is not served here): on
// subscribe it connects a GoogleApiClient for the location API and, once connected, calls
// a(client, observer) (onGoogleApiClientReady, its subclasses' name); a failed connection ends
// the stream with GoogleAPIConnectionException. Unsubscribing disconnects the client.
package pl.charmas.android.reactivelocation.observables;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public abstract class BaseLocationObservable<T> implements Observable.OnSubscribe<T> {
    private final Context context;

    protected BaseLocationObservable(Context context) {
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final GoogleApiClient[] client = new GoogleApiClient[1];
        GoogleApiClient.ConnectionCallbacks connected = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                try {
                    a(client[0], subscriber);
                } catch (Throwable t) {
                    subscriber.onError(t);
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
                subscriber.onError(new GoogleAPIConnectionException("Connection suspended.", null));
            }
        };
        client[0] = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connected)
                .addOnConnectionFailedListener((ConnectionResult result) -> subscriber.onError(
                        new GoogleAPIConnectionException("Error connecting to GoogleApiClient.", result)))
                .build();
        subscriber.add(Subscriptions.create(() -> {
            if (client[0].isConnected() || client[0].isConnecting()) client[0].disconnect();
        }));
        client[0].connect();
    }

    public abstract void a(GoogleApiClient apiClient, Observer<? super T> observer);
}
