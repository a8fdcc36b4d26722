/*
 * Drops the cart's voucher. Unlike the other promotion updates, a missing cart is tolerated, and
 * the callback then receives null.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

fun CartRepository.removeVoucher(
    cartId: Long,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        synchronized(lock) {
            cartDao.getCartById(cartId)?.let { cart ->
                cart.voucher = null
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
