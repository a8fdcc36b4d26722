/*
 * Switches a review screen to logged-out mode: clears the login flag, updates name visibility and
 * hides the loyalty and member-get-member buttons; any other view type fails the cast.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView

internal object LoggedOutAction : (BaseView) -> Unit {

    operator override fun invoke(view: BaseView) {
        val reviewOrderFragment = view as ReviewOrderFragment
        reviewOrderFragment.mIsLogged = false
        reviewOrderFragment.updateUserNameVisibility()
        reviewOrderFragment.hideLoyaltyButton()
        reviewOrderFragment.hideMemberGetMemberButton()
    }

}
