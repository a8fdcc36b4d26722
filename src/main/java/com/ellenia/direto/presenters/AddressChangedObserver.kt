/*
 * Each emitted address, which may be null, becomes an AddressesLoaded action that pairs it with
 * the addresses response given at construction. That action is then dispatched to the presenter's
 * view.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.UserAddressesResponse

class AddressChangedObserver(private val instance: ProfilePresenter,
                             private val userAddressesResponse: UserAddressesResponse) : Observer<Address?> {
    override fun onChanged(t: Address?) {
        // runs now if the view is attached, otherwise once it attaches
        AddressesLoaded(userAddressesResponse, t).run {
            instance.view?.apply { invoke(this) }
                    ?: instance.pendingActions.add(this)
        }
    }
}
