/*
 * Retry action that calls the presenter's removeAddress again with the address stored on the
 * subscriber.
 */
package com.ellenia.direto.presenters

class RemoveAddressRunnable(val parent: RemoveAddressInner) : Runnable {
    override fun run() {
        parent.subscriber.apply {
            presenter.removeAddress(address)
        }
    }
}
