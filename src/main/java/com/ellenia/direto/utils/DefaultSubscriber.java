/*
 * Base RxJava subscriber with no-op onNext and onCompleted. Errors are logged through Timber and
 * otherwise swallowed.
 */
package com.ellenia.direto.utils;

import rx.Subscriber;

import timber.log.Timber;

public class DefaultSubscriber<T> extends Subscriber<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Error on OnNextSubscriber", new Object[0]);
    }

    @Override
    public void onCompleted() {
    }
}
