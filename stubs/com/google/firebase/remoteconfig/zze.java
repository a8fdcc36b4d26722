// Stand-in for a Firebase Remote Config helper (Firebase is not served here), under the name its
// caller uses: a is the step run after a successful fetch, before activation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class zze {
    public static final SuccessContinuation<Object, Void> a = fetched -> Tasks.forResult(null);

    private zze() {
    }
}
