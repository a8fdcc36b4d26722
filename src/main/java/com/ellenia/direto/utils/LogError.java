/*
 * Rx error action that logs any Throwable through Timber with a fixed message. create() returns a
 * new instance on each call.
 */
package com.ellenia.direto.utils;

import rx.functions.Action1;

import timber.log.Timber;

public class LogError implements Action1<Throwable> {

    public static LogError create() {
        return new LogError();
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable, "Observable error", new Object[0]);
    }
}
