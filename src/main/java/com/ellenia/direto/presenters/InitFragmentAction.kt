/*
 * Sets up the review-order view by registering its login receiver and hiding both the loyalty and
 * member-get-member buttons.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object InitFragmentAction : (Any) -> Unit {

    override fun invoke(view: Any) {
        with(view as ReviewOrderFragment) {
            registerLoginReceiver()
            hideLoyaltyButton()
            hideMemberGetMemberButton()
        }
    }
}
