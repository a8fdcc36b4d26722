package com.ellenia.direto.model.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

/**
 * Passes every invalidation of the tables it watches on to owner.invalidate(). Which tables changed is not
 * looked at.
 */
public class OrderDao_Impl$3$1 extends InvalidationTracker.Observer {
    public final OrderDao_Impl$3 owner;

    public OrderDao_Impl$3$1(OrderDao_Impl$3 owner, String firstTable, String... otherTables) {
        super(firstTable, otherTables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // Called for any change to the tables named in the constructor.
        owner.invalidate();
    }
}
