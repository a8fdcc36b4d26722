/*
 * Ignores the delivered cart and only invokes the callback passed to the constructor.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.CartWithItems
import rx.functions.Action1

class CartLoadedAction(private val callback: (() -> Unit)) : Action1<CartWithItems> {

    override fun call(cartWithItems: CartWithItems) {
        callback()
    }
}
