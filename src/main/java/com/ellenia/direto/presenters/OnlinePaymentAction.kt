/*
 * Turns on the online payment option on a review screen; the view must be a ReviewOrderFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView

internal object OnlinePaymentAction : (BaseView) -> Unit {

    operator override fun invoke(view: BaseView) {
        (view as ReviewOrderFragment).mShowOnlinePaymentOption = true
    }
}
