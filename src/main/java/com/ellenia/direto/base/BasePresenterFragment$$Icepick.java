/*
 * Icepick finds this helper for BasePresenterFragment and its subclasses and calls save and
 * restore with the state Bundle. The shared Helper reads and writes values under keys built from
 * this class's name prefix, and each method also calls the parent Injector.Object.
 */
package com.ellenia.direto.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Icepick state helper of BasePresenterFragment: saves and restores mInstanceId, the key of the
 * fragment's cached presenter. The fragments' own helpers extend it.
 */
public class BasePresenterFragment$$Icepick<T extends BasePresenterFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.base.BasePresenterFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null state, as on a first start, returns before touching mInstanceId or calling up the
        // chain.
        if (state == null) return;
        target.mInstanceId = H.getLong(state, "mInstanceId");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putLong(state, "mInstanceId", target.mInstanceId);
    }
}
