/*
 * Turns each stored address emitted for the profile into a SelectAddressAction for the view,
 * applied immediately when a view is attached or queued for later. A null emission produces no
 * action.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.Address

internal class SelectAddressObserver(
    private val presenter: ProfilePresenter
) : Observer<Address?> {

    override fun onChanged(address: Address?) {
        // A null address (none stored for the store) selects nothing.
        val action = SelectAddressAction(address ?: return)
        // Runs at once when a view is attached, otherwise it is queued in pendingActions.
        presenter.view?.run { action(this) } ?: presenter.pendingActions.add(action)
    }

}
