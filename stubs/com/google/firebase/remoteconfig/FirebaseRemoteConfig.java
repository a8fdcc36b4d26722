// Stand-in for Firebase Remote Config (not served here). There is no config server: a fetch
// completes at once with no values, so getString serves the defaults the caller set (from
// R.xml.remote_config_defaults). Members keep the names their caller (RemoteConfig.java) uses:
// a application context, c executor, d/e/f fetched/active/default configs,
// g fetch handler, i settings, a(Task) fetch completion.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.firebase_remote_config.zzeo;
import com.google.android.gms.internal.firebase_remote_config.zzer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context a;
    public final Executor c = Runnable::run;
    public final ConfigCache d = new ConfigCache();
    public final ConfigCache e = new ConfigCache();
    public final ConfigCache f = new ConfigCache();
    public final zzer g = new zzer(c, d);
    public final Settings i;

    private FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.i = new Settings(context.getSharedPreferences("firebase_remote_config_settings", Context.MODE_PRIVATE));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Firebase's getInstance throws IllegalStateException without an initialized FirebaseApp,
        // while this one needs only the running application.
        if (instance == null) instance = new FirebaseRemoteConfig(ActivityThread.currentApplication());
        return instance;
    }

    public void a(Task<?> fetchTask) {
        if (!fetchTask.isSuccessful()) Log.w("FirebaseRemoteConfig", "Fetch failed.", fetchTask.getException());
    }

    public String getString(String key) {
        for (ConfigCache cache : new ConfigCache[] {e, f}) {
            zzeo container = cache.b();
            String value = container == null ? null : container.get(key);
            if (value != null) return value;
        }
        return "";
    }

    /** Holds one config container: a(container) stores it, b() reads it, c() reads it as a Task. */
    public static final class ConfigCache {
        private zzeo container;

        public synchronized Task<zzeo> a(zzeo container) {
            this.container = container;
            return Tasks.forResult(container);
        }

        public synchronized zzeo b() {
            return container;
        }

        public Task<zzeo> c() {
            return Tasks.forResult(b());
        }
    }

    /** Settings kept in b; a(enabled) sets the developer mode. */
    public static final class Settings {
        public final SharedPreferences b;

        Settings(SharedPreferences preferences) {
            this.b = preferences;
        }

        public void a(boolean developerModeEnabled) {
            b.edit().putBoolean("is_developer_mode_enabled", developerModeEnabled).apply();
        }
    }
}
