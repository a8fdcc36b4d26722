/*
 * Takes any BaseView and casts it to ReviewOrderFragment, so running it on another view throws a
 * ClassCastException.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView

/**
 * It has no state, so one instance serves every queued clear.
 */
object HideVoucherDiscountAction : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        (view as ReviewOrderFragment).hideVoucherDiscount()
    }

}
