/*
 * Observer that, on each cart emission, asks the repository to remove the item whose uid equals
 * presenter.cartId and passes callback on.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class RemoveCartItemObserver(val presenter: ItemOptionsPresenter,
                             val callback: (cart: CartWithItems?) -> Unit
) : Observer<CartWithItems?> {
    override fun onChanged(cart: CartWithItems?) {
        // Null cart, items, item or uid count as no match, so nothing is removed and callback
        // never runs.
        val removeItem: ItemWithProperties? = cart?.items?.find { it.item?.uid?.equals(presenter.cartId) ?: false }
        if (removeItem != null) {
            presenter.cartRepository?.removeItem(cart, removeItem, callback)
        }
    }
}
