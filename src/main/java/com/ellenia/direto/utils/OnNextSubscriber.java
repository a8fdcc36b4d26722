/*
 * Base RxJava subscriber for callers that only handle values: completion is ignored and errors are
 * logged through Timber.
 */
package com.ellenia.direto.utils;

import rx.Subscriber;

import timber.log.Timber;

public abstract class OnNextSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Error on OnNextSubscriber", new Object[0]);
    }

    @Override
    public abstract void onNext(T value);

}
