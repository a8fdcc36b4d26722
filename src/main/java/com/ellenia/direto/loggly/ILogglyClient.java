/*
 * Only defines the empty Callback type that sendBulk receives.
 */
package com.ellenia.direto.loggly;

public interface ILogglyClient {
    interface Callback {
    }
}
