/*
 * Resets the address display to an empty address text with the takeout flag off.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ReviewOrderPresenterSetupAddressObserverEmpty : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showAddress("", false)
    }
}
