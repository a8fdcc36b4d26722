/*
 * Runnable that asks the presenter to show its addresses error.
 */
package com.ellenia.direto.presenters

class LoadAddressesErrorRunnable(private val view: ProfilePresenter) : Runnable {
    override fun run() {
        view.showAddressesError()
    }
}
