/*
 * Shows the loading indicator on the view; anything other than a ProfileFragment makes the cast
 * throw.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView

object SaveAddressCompletedAction : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        (view as ProfileFragment).showLoading()
    }

}
