/*
 * Applies the stored voucher code and title as a discount on the review screen; the view must be a
 * ReviewOrderFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView

class VoucherAction(private val voucherCode: String, private val voucherTitle: String) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        (view as ReviewOrderFragment).applyVoucherDiscount("", voucherCode, voucherTitle)
    }
}
