/*
 * Logs a cart load failure at debug level, using the throwable's message.
 */
package com.ellenia.direto.presenters

import rx.functions.Action1
import timber.log.Timber

object CartLoadErrorAction : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.d(throwable, throwable.message)
    }
}
