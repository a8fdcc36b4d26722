// Stand-in for Puree's Records (Puree is not served here): a batch of stored logs and their ids.
package com.cookpad.puree.storage;

import com.google.gson.JsonArray;

import java.util.List;

public class Records {
    final List<Long> ids;
    private final JsonArray logs;

    Records(List<Long> ids, JsonArray logs) {
        this.ids = ids;
        this.logs = logs;
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }

    public JsonArray getJsonLogs() {
        return logs;
    }
}
