/*
 * Copies the cart's voucher code into the fragment's mVoucherCode, using an empty string when the
 * cart, its voucher or the code is missing.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.entity.wrapper.CartWithItems

class PaymentMethodsPresenterOnCreate11(private val items: CartWithItems?): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.mVoucherCode = items?.cart?.voucher?.code ?: ""
    }
}
