package com.ellenia.direto.utils;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Subscriber whose item and completion callbacks do nothing.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {
    @Override
    public void a(T t) {
    }

    @Override
    public void a(Throwable e) {
        // Errors are logged only, never rethrown.
        Timber.d.b(e, "Error on OnNextSubscriber", new Object[0]);
    }

    @Override
    public void c() {
    }
}
