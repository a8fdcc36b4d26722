/*
 * Stores an applied copy of the loyalty on the cart and sets any existing voucher's applied flag
 * to false, so both can't be active at once. The cart must exist.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.UserLoyalty

fun CartRepository.applyLoyalty(
    cartId: Long,
    loyalty: UserLoyalty,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        return@execute synchronized(lock) {
            val ldy = loyalty.copy(isApplied = true)
            cartDao.getCartById(cartId)!!.let { cart ->
                cart.userLoyalty = ldy
                cart.voucher?.applied = false
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
