/*
 * Hides the loyalty button on the view, which must be a ReviewOrderFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object HideLoyaltyButtonAction : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).hideLoyaltyButton()
    }
}
