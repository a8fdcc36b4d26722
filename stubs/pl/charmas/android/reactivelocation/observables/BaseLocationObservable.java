// Stand-in for ReactiveLocation's base observable (ReactiveLocation is not served here): on
// subscribe it calls onGoogleApiClientReady(client, observer) with a client that answers from
// android.location.LocationManager, since Play services is not on this machine: a
// location-settings check succeeds while the GPS provider is on, and otherwise asks for a
// resolution that opens the device's location settings.
package pl.charmas.android.reactivelocation.observables;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

/**
 * No GoogleApiClient is built or connected here, so no GoogleAPIConnectionException arises and
 * unsubscribing disconnects nothing. onGoogleApiClientReady runs at once, on the subscribing
 * thread, with a client that reports itself connected.
 */
public abstract class BaseLocationObservable<T> implements Observable.OnSubscribe<T> {
    private final Context context;

    protected BaseLocationObservable(Context context) {
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        try {
            onGoogleApiClientReady(new LocationManagerClient(context), subscriber);
        } catch (Throwable t) {
            subscriber.onError(t);
        }
    }

    public abstract void onGoogleApiClientReady(GoogleApiClient apiClient, Observer<? super T> observer);

    /** A connected client whose only call, the location-settings check, LocationManager answers. */
    private static final class LocationManagerClient extends GoogleApiClient {
        private final Context context;

        LocationManagerClient(Context context) {
            this.context = context;
        }

        /**
         * Every enqueued call gets a LocationSettingsResult, whatever API it targets. The result
         * depends only on whether GPS is on, not on the settings the request asks for.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <A extends Api.AnyClient, R extends Result, C extends BaseImplementation.ApiMethodImpl<R, A>> C enqueue(C call) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Status status = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? Status.RESULT_SUCCESS
                    : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
            call.setResult((R) new LocationSettingsResult(status));
            return call;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Looper getLooper() {
            return Looper.getMainLooper();
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // Every API counts as connected here, even one the client was never built with.
            return true;
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public void connect() {
        }

        @Override
        public ConnectionResult blockingConnect() {
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void reconnect() {
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void stopAutoManage(android.support.v4.app.FragmentActivity activity) {
        }

        @Override
        public boolean isConnected() {
            return true;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
            return false;
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return false;
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}
