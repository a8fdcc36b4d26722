/*
 * Bridges Room's invalidation tracker to a ComputableLiveData: when a watched table changes, the
 * owning live data is told to recompute.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

public class AddressObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData owner;

    public AddressObserver(final ComputableLiveData owner, String table, String... tables) {
        super(table, tables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
