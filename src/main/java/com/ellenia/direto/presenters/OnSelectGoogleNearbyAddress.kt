/*
 * Holds the chosen Address until invoked with a MyLocationFragment, then passes it to
 * showSecondStep as a one-step view action.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.model.entity.Address

/**
 * A tap on a nearby address: the tab goes on to the second step with that address.
 */
class OnSelectGoogleNearbyAddress(private val address: Address) : (MyLocationFragment) -> Unit {
    override fun invoke(view: MyLocationFragment) {
        view.showSecondStep(address)
    }
}
