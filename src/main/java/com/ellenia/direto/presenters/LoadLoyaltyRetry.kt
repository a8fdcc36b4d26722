/*
 * Retries presenter.loadLoyalty with the user id of the error action's subscriber.
 */
package com.ellenia.direto.presenters

class LoadLoyaltyRetry(val errorAction: LoadLoyaltyErrorAction) : Runnable {
    override fun run() {
        with(errorAction.subscriber) {
            presenter.loadLoyalty(userId)
        }
    }
}
