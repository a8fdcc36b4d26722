/*
 * Drops the cart's loyalty entirely, unlike removeLoyalty, which keeps a not-applied copy. The
 * cart must exist, and the callback receives the saved cart.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

fun CartRepository.deleteLoyalty(
    cartId: Long,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        synchronized(lock) {
            cartDao.getCartById(cartId)!!.let { cart ->
                cart.userLoyalty = null
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
