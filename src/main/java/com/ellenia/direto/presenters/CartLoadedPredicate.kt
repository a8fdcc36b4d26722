/*
 * Filter that lets a cart through only when it is non-null, so null emissions are dropped.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.CartWithItems
import rx.functions.Func1

object CartLoadedPredicate : Func1<CartWithItems?, Boolean> {

    override fun call(cartWithItems: CartWithItems?): Boolean {
        return cartWithItems != null
    }
}
