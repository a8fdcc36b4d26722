// Stand-in for Puree's storage (Puree is not served here), where logs wait to be sent.
package com.cookpad.puree.storage;

import com.google.gson.JsonObject;

public interface PureeStorage {
    void insert(String type, JsonObject log);

    Records select(String type, int count);

    void delete(Records records);

    /** Locks the storage for one flush; false when a flush holds it already. */
    boolean lock();

    void unlock();
}
