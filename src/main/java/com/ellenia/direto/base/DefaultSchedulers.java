package com.ellenia.direto.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Default schedulers for the application
 */
public class DefaultSchedulers<T> implements Observable.Transformer {
    /**
     * The unchecked cast throws ClassCastException if anything other than an Observable is passed
     * in.
     */
    @Override
    public Object call(Object observable) {
        return ((Observable<T>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * T is inferred from the call site.
     */
    public static <T> DefaultSchedulers<T> create() {
        return new DefaultSchedulers<>();
    }
}
