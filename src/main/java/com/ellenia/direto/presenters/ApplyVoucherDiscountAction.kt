/*
 * Passes the context's voucher description, along with the given type and amount, to the
 * review-order view. A missing data, voucher or description throws.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class ApplyVoucherDiscountAction(
    private val context: GotVoucherContext,
    private val type: String,
    private val amount: String
) : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).applyVoucherDiscount(
            context.response.data()!!.voucher()!!.description!!,
            type, amount
        )
    }
}
