/*
 * Disables the change field when no change is needed; otherwise it enables the field again and
 * focuses it.
 */
package com.ellenia.direto.presenters

import android.widget.RelativeLayout
import com.ellenia.direto.fragments.PaymentMethodsFragment

class PaymentMethodsPresenterOnToggleNoChangeNeed1(private val noChangeNeed: Boolean): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        if (noChangeNeed) {
            fragment.mChangeView!!.isEnabled = false
            // The checkbox's own params are cast to RelativeLayout.LayoutParams and assigned back,
            // so the checkbox must sit in a RelativeLayout or the cast throws.
            fragment.mNoChangeCheckBox!!.layoutParams =
                    (fragment.mNoChangeCheckBox!!.layoutParams as RelativeLayout.LayoutParams)
        } else {
            fragment.mChangeView!!.isEnabled = true
            fragment.mNoChangeCheckBox!!.layoutParams =
                    (fragment.mNoChangeCheckBox!!.layoutParams as RelativeLayout.LayoutParams)
            fragment.mChangeView!!.requestFocus()
        }
    }
}
