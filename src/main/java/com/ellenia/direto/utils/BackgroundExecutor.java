package com.ellenia.direto.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs work off the main thread and hands the result to a main-thread callback.
 */
public final class BackgroundExecutor {

    /**
     * When bit 2 of i is set, main is replaced by null and the result is dropped; for example, i =
     * 2 drops it and i = 0 keeps the given callback.
     */
    public static void execute$default(BackgroundExecutor backgroundExecutor, Function0 function0, Function1 function1, int i) {
        if ((i & 2) != 0) {
            function1 = (Function1) null;
        }
        backgroundExecutor.execute(function0, function1);
    }

    /**
     * Executes a callable on a background thread and
     * returns the retrieved object on the main thread
     *
     * @param background runs on bg
     * @param main       runs on ui
     */
    public final <T> void execute(Function0<? extends T> background, Function1<? super T, Unit> main) {
        // The background function is wrapped as a Callable, and the result goes to
        // BackgroundExecutor$exec$1, which skips a null callback.
        Observable.fromCallable(new BackgroundExecutor$sam$java_util_concurrent_Callable$0(background)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BackgroundExecutor$exec$1(main));
    }
}
