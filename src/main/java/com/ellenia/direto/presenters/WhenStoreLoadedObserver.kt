/*
 * Cart observer that stores each emitted cart, possibly null, on the presenter, then runs the
 * owner's block.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.wrapper.CartWithItems

class WhenStoreLoadedObserver(val owner: WhenStoreLoaded) : Observer<CartWithItems?> {
    override fun onChanged(cart: CartWithItems?) {
        owner.presenter.setCart(cart)
        owner.block()
    }
}
