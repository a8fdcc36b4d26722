// Stand-in for ReactiveLocation's GoogleAPIConnectionException (ReactiveLocation is not served
// here): a GoogleApiClient could not connect. a() is getConnectionResult(), its caller's name.
package pl.charmas.android.reactivelocation.observables;

import com.google.android.gms.common.ConnectionResult;

public class GoogleAPIConnectionException extends RuntimeException {
    private final ConnectionResult connectionResult;

    GoogleAPIConnectionException(String detailMessage, ConnectionResult connectionResult) {
        super(detailMessage);
        this.connectionResult = connectionResult;
    }

    public ConnectionResult a() {
        return connectionResult;
    }
}
