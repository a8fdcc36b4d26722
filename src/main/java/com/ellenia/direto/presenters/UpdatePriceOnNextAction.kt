/*
 * View action that shows totalPrice times amount from the owner's presenter; a null totalPrice
 * throws.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment

class UpdatePriceOnNextAction(val owner: UpdatePrice) : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).showTotalPrice(owner.presenter.totalPrice!!.times(owner.presenter.amount.toDouble()))
    }
}
