/*
 * Runnable paired with the repeat unexpected-response error; running it requests retry actions
 * again.
 */
package com.ellenia.direto.presenters

class RetryUnexpectedResponseAgain(private val outer: ShowUnexpectedResponseAgain) :
    Runnable {
    override fun run() {
        val subscriber = outer.outer
        subscriber.presenter.getRetryActions(subscriber.fragment)
    }
}
