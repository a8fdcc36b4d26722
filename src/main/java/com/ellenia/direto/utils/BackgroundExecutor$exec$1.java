package com.ellenia.direto.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the object retrieved in the background to the main-thread
 * callback, when one was given
 */
public final class BackgroundExecutor$exec$1 extends OnNextSubscriber {
    public final Function1 function;

    /**
     * function1 may be null.
     */
    public BackgroundExecutor$exec$1(Function1 function1) {
        this.function = function1;
    }

    /**
     * @param t the retrieved object
     */
    @Override
    public void onNext(Object t) {
        Function1 function1 = this.function;
        if (function1 != null) {
            // The returned Unit is ignored; only the side effect counts.
            Unit unit = (Unit) function1.invoke(t);
        }
    }
}
