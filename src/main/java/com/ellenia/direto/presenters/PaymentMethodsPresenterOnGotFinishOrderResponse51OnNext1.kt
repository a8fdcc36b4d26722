/*
 * Wraps one CheckoutDoneDialogBuilder.ViewInfo so it can be shown on a fragment, whether the
 * action runs at once or from the presenter's queue.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder

class PaymentMethodsPresenterOnGotFinishOrderResponse51OnNext1(private val viewInfo: CheckoutDoneDialogBuilder.ViewInfo): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showCheckoutDone(viewInfo)
    }
}
