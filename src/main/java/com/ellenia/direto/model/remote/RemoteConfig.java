/*
 * Prepares a FirebaseRemoteConfig instance when a RemoteConfig is created. It fetches the instance
 * on the io scheduler and loads key/value defaults from the remote_config_defaults XML resource.
 * It then starts a fetch with a five-minute cache expiration and activates the fetched values when
 * needed. configObservable is shared, so a subscriber that joins while the lookup is running gets
 * the same emission. A subscriber that arrives after it completes runs getInstance again. Errors
 * from the subscription are logged through Timber.
 */
package com.ellenia.direto.model.remote;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.ellenia.atilioSushiPrime0.R;
import com.google.android.gms.internal.firebase_remote_config.zzeo;
import com.google.android.gms.internal.firebase_remote_config.zzeq;
import com.google.android.gms.internal.firebase_remote_config.zzer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.zza;
import com.google.firebase.remoteconfig.zze;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Remote config manager
 */
public class RemoteConfig {

    /**
     * Five minutes, 60 × 5 = 300 seconds. It is passed as the cache expiration of the fetch
     * started in the constructor.
     */
    public static final Long cacheExpirationSeconds = 60L * 5L;

    public final Observable<FirebaseRemoteConfig> configObservable = Observable
            .fromCallable((Callable<FirebaseRemoteConfig>) FirebaseRemoteConfig::getInstance)
            .subscribeOn(Schedulers.io())
            .share();


    public RemoteConfig() {
        // Subscribing here makes construction start the setup at once. The lambda runs on an io
        // thread.
        configObservable.subscribe(remoteConfig -> {
            remoteConfig.i.a(false);
            Context context = remoteConfig.a;
            Map<String, String> defaults = new HashMap<>();
            // Reads the key/value entries of the defaults XML resource
            try {
                Resources resources = context.getResources();
                // In the error branches the defaults map stays empty, but it is still passed on
                // below and the fetch still runs.
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                    if (xml == null) {
                        Log.e("FirebaseRemoteConfig",
                                "The XML referenced by the resourceId could not be found while trying to set defaults from an XML.");
                    } else {
                        int eventType = xml.getEventType();
                        String tagName = null;
                        String key = null;
                        String value = null;
                        // 1: end of document, 2: start tag, 3: end tag, 4: text
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                tagName = xml.getName();
                            } else if (eventType == 3) {
                                // A pair is stored only at the end of an entry tag, and only if
                                // both key and value text were seen. A later entry with the same
                                // key overwrites an earlier one.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        defaults.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    // Resetting the key and value here keeps a half-filled entry
                                    // from lending its key or value to the next entry.
                                    key = null;
                                    value = null;
                                }
                                // Clearing the tag name on every end tag means text that appears
                                // after a closing tag is not taken as a key or value.
                                tagName = null;
                            } else if (eventType == 4 && tagName != null) {
                                switch (tagName) {
                                    case "key":
                                        key = xml.getText();
                                        break;
                                    case "value":
                                        value = xml.getText();
                                        break;
                                    default:
                                        Log.w("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.");
                                        break;
                                }
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            try {
                // The defaults map, which may be partial or empty, is passed to zzeq. The zzeo it
                // builds goes to remoteConfig.f. A JSONException skips only this step, and the
                // fetch below still starts.
                zzeq defaultsBuilder = zzeo.a();
                defaultsBuilder.a(defaults);
                zzeo defaultsContainer = defaultsBuilder.a();
                remoteConfig.f.a(defaultsContainer);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            }
            long cacheExpiration = cacheExpirationSeconds;
            zzer fetchHandler = remoteConfig.g;
            // The flag defaults to false when absent. It is passed, with the five-minute
            // expiration, to fetchHandler.a.
            boolean developerModeEnabled = remoteConfig.i.b.getBoolean("is_developer_mode_enabled", false);
            // The fetch is chained so that it starts only after the task from fetchHandler.j.c()
            // finishes.
            Task fetchTask = fetchHandler.j.c().continueWithTask(fetchHandler.g,
                    previousTask -> fetchHandler.a(developerModeEnabled, cacheExpiration, previousTask));
            fetchTask.addOnCompleteListener(remoteConfig.c, (OnCompleteListener<Object>) completedTask -> {
                remoteConfig.a(completedTask);
            });
            // Activates the fetched values when they differ from the active ones
            fetchTask.onSuccessTask(zze.a).addOnSuccessListener(fetchedTask -> {
                // With no fetched container nothing happens. With no active container the fetched
                // one is always activated.
                zzeo fetchedContainer = remoteConfig.d.b();
                if (fetchedContainer != null) {
                    zzeo activeContainer = remoteConfig.e.b();
                    if (activeContainer == null || !fetchedContainer.d.equals(activeContainer.d)) {
                        remoteConfig.e.a(fetchedContainer).addOnSuccessListener(remoteConfig.c, new zza(remoteConfig));
                    }
                }
            });
        }, e -> Timber.e(e, "", new Object[0]));
    }

    /**
     * @return {@link FirebaseRemoteConfig} observable observed on the main thread.
     */
    public Observable<FirebaseRemoteConfig> observeOnMainThread() {
        // Each call returns a new observable over the shared chain, delivering on the Android main
        // thread.
        return configObservable.observeOn(AndroidSchedulers.mainThread());
    }
}
