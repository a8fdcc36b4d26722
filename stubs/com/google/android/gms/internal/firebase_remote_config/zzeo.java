// Stand-in for the Firebase Remote Config container (Firebase is not served here), under the
// name its caller uses: a set of key/value configs; d is their JSON text, a() a new builder.
package com.google.android.gms.internal.firebase_remote_config;

import org.json.JSONObject;

public final class zzeo {
    private final JSONObject configs;
    public final String d;

    zzeo(JSONObject configs) {
        this.configs = configs;
        this.d = configs.toString();
    }

    public static zzeq a() {
        return new zzeq();
    }

    /** The value for key, or null. */
    public String get(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }
}
