/*
 * Casts its argument to ItemOptionsFragment and redraws presenter.amount; any other type throws.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment

class DecreaseAmountAction(val presenter: ItemOptionsPresenter) : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).refreshAmount(presenter.amount)
    }
}
