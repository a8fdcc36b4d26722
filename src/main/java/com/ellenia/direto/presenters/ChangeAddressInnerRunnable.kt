/*
 * Re-runs presenter.changeAddress with the response, user and address held by the parent's
 * subscriber.
 */
package com.ellenia.direto.presenters

class ChangeAddressInnerRunnable(val parent: ChangeAddressInner) : Runnable {
    override fun run() {
        parent.subscriber. apply { presenter.changeAddress(response, user, address) }
    }

}
