// Stand-in for the Firebase Remote Config container builder (Firebase is not served here), under
// the name its caller uses: a(map) sets the configs, a() builds the container.
package com.google.android.gms.internal.firebase_remote_config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class zzeq {
    private Map<String, String> configs = new HashMap<>();

    zzeq() {
    }

    public zzeq a(Map<String, String> configs) {
        this.configs = new HashMap<>(configs);
        return this;
    }

    public zzeo a() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : configs.entrySet()) json.put(entry.getKey(), entry.getValue());
        return new zzeo(json);
    }
}
