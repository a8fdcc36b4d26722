/*
 * Replaces the cart's loyalty with a not-applied copy of the given one. Its data stays on the
 * cart, but checkAnyPromotionAppliedAsync no longer counts it. The cart must exist.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.UserLoyalty

fun CartRepository.removeLoyalty(
    cartId: Long,
    loyalty: UserLoyalty,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        return@execute synchronized(lock) {
            val ldy = loyalty.copy(isApplied = false)
            cartDao.getCartById(cartId)!!.let { cart ->
                cart.userLoyalty = ldy
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
