/*
 * Captures a total and shows it on whichever fragment this action is later run with.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

class PaymentMethodsPresenterOnCalculateTotal1(private val total: Double): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showTotal(total)
    }
}
