package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.Address

internal class AddressChangedObserver(
    private val presenter: ProfilePresenter
) : Observer<Address> {

    override fun onChanged(address: Address) {
        val action = SelectAddressAction(address)
        // Runs at once when a view is attached, otherwise it is queued in pendingActions.
        presenter.view?.run { action(this) } ?: presenter.pendingActions.add(action)
    }

}
