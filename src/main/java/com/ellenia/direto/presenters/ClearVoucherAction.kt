/*
 * Casts the voucher removal result to Cart, which throws otherwise, then runs the context's
 * callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart

class ClearVoucherAction(private val context: RemoveAppliedVoucherContext) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        (value as Cart)
        context.callback()
    }
}
