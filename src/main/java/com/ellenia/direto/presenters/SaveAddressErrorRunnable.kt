/*
 * Retries saving the address held by the parent action's subscriber, through that subscriber's
 * presenter.
 */
package com.ellenia.direto.presenters

internal class SaveAddressErrorRunnable(
    private val parent: SaveAddressErrorAction
) : Runnable {

    override fun run() {
        parent.subscriber.presenter.retrySaveAddress(parent.subscriber.address)
    }

}
