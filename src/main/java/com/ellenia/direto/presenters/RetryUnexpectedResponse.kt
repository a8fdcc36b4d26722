/*
 * Runnable passed with an unexpected-response error; running it requests retry actions again.
 */
package com.ellenia.direto.presenters

class RetryUnexpectedResponse(private val outer: ShowUnexpectedResponse) :
    Runnable {
    override fun run() {
        // Reaches the LoadUserCardsSubscriber that created this error display.
        val subscriber = outer.outer
        subscriber.presenter.getRetryActions(subscriber.fragment)
    }
}
