/*
 * Hands an incoming cart to the presenter, which records it, sorts its items and options, stores
 * it and shows it.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.wrapper.CartWithItems

class CartObserver(private val presenter: ReviewOrderPresenter, private val storeId: Long) : Observer<CartWithItems?> {

    override fun onChanged(cartWithItems: CartWithItems?) {
        // Null carts and carts for another store are skipped; e.g. presenter store 7, observer
        // built for 5: ignored.
        if (cartWithItems != null && (presenter.store == null || presenter.store!!.storeId == storeId)) {
            presenter.updateCart(cartWithItems)
            cartWithItems.sortItemsAndOptions()
            presenter.cartWithItems = cartWithItems
            presenter.showCart(cartWithItems)
        }
    }
}
