package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

class AddressObserver(private val presenter: ReviewOrderPresenter) : Observer<Address?> {

    override fun onChanged(address: Address?) {
        // updateAddress must run first: the refresh check below reads presenter.address with !!,
        // not the argument.
        presenter.updateAddress(address)
        presenter.addressHolder.setAddress(address)

        if (address == null) {
            val action = noAddressAction()
            val view = presenter.view
            // With no view attached, the action is queued in pendingActions so it is not lost.
            if (view != null) {
                action(view)
            } else {
                presenter.pendingActions.add(action)
            }

        } else {
            // Refresh the address when it has no timestamp or is older than five minutes
            if (presenter.address!!.timestamp == null || System.currentTimeMillis() - presenter.address!!.timestamp!! > 5 * 60 * 1000) {
                // Takeout addresses are never refreshed.
                if (!presenter.address!!.isTakeout) {
                    presenter.refreshAddress(presenter.address!!)
                }
            }

            val action = addressAction(address)
            val view = presenter.view
            if (view != null) {
                action(view)
            } else {
                presenter.pendingActions.add(action)
            }
            presenter.whenCartIsLoaded(refreshCallback(this))
        }
    }

    // The review shows no address.
    private fun noAddressAction(): (ReviewOrderFragment) -> Unit = ReviewOrderPresenterSetupAddressObserverEmpty

    // The review shows the address and whether it is takeout.
    private fun addressAction(address: Address): (ReviewOrderFragment) -> Unit = ReviewOrderPresenterAddressAction(address)

    // Once the cart is loaded the totals follow the new address.
    private fun refreshCallback(observer: AddressObserver): () -> Unit = ReviewOrderPresenterSafeUpdateTotal1(observer.presenter)
}
