/*
 * Bundles the app's standard Rx threading: composed into a chain, it runs subscription work on the
 * IO scheduler and delivers results on the Android main thread.
 */
package com.ellenia.direto.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Default schedulers for the application
 */
public class DefaultSchedulers<T> implements Observable.Transformer<T, T> {
    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> DefaultSchedulers<T> create() {
        return new DefaultSchedulers<>();
    }
}
