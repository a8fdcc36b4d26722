package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyOrdersFragment

/**
 * Repeats an order in shopping cart and calls navigator.
 */
class RepeatOrderCallback(
        private val presenter: MyOrdersPresenter
) : () -> Unit {

    override fun invoke() {
        // The cart is filled before navigating, so the orders tab shows the repeated items.
        presenter.repeatOrder()
        presenter.doWith<MyOrdersFragment> { navigateToOrdersTab() }
    }
}
