/*
 * Adapts a Kotlin Function0 to a Callable so BackgroundExecutor.execute can pass it to
 * Observable.fromCallable. call() invokes the function on the io scheduler thread that the
 * subscription uses.
 */
package com.ellenia.direto.utils;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class BackgroundExecutor$sam$java_util_concurrent_Callable$0 implements Callable<Object> {
    public final Function0 function;

    public BackgroundExecutor$sam$java_util_concurrent_Callable$0(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
