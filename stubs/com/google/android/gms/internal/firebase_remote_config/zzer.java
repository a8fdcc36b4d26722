// Stand-in for the Firebase Remote Config fetch handler (Firebase is not served here), under the
// names its caller uses: g executor, j the fetched configs, a(...) fetches. There is no config
// server, so a fetch completes at once with no values.
package com.google.android.gms.internal.firebase_remote_config;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public final class zzer {
    public final Executor g;
    public final FirebaseRemoteConfig.ConfigCache j;

    public zzer(Executor executor, FirebaseRemoteConfig.ConfigCache fetched) {
        this.g = executor;
        this.j = fetched;
    }

    public Task<zzeo> a(boolean developerModeEnabled, long cacheExpirationSeconds, Task<?> previousFetch) {
        return j.a(new zzeo(new JSONObject()));
    }
}
