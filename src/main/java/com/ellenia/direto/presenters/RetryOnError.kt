/*
 * Runnable that, when run, asks the error handler's subscriber's presenter for retry actions on
 * its fragment.
 */
package com.ellenia.direto.presenters

class RetryOnError(private val outer: LoadUserCardsErrorHandler) :
    Runnable {

    override fun run() {
        val subscriber = outer.subscriber
        subscriber.presenter.getRetryActions(subscriber.fragment)
    }
}
