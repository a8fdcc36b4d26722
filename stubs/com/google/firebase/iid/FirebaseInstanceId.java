// Stand-in for Firebase Instance ID (not served here). The token is made on this device, once per
// process, instead of by the Firebase servers.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * This is never null here, while Firebase returns null until a token exists.
     */
    public String getToken() {
        return token;
    }
}
