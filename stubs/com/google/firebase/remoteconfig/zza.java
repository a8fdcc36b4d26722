// Stand-in for a Firebase Remote Config helper (Firebase is not served here), under the name its
// caller uses: once fetched values are activated, the fetched copy is cleared.
package com.google.firebase.remoteconfig;

import com.google.android.gms.internal.firebase_remote_config.zzeo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class zza implements OnSuccessListener<zzeo> {
    private final FirebaseRemoteConfig config;

    public zza(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onSuccess(zzeo activated) {
        config.d.a(null);
    }
}
