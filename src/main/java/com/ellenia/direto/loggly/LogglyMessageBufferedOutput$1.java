/*
 * Carries Puree's AsyncResult to sendBulk, which casts its callback to this type to report the
 * outcome.
 */
package com.ellenia.direto.loggly;

import com.cookpad.puree.async.AsyncResult;

public class LogglyMessageBufferedOutput$1 implements ILogglyClient.Callback {
    public final AsyncResult result;

    public LogglyMessageBufferedOutput$1(LogglyMessageBufferedOutput output, AsyncResult asyncResult) {
        this.result = asyncResult;
    }
}
