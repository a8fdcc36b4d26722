/*
 * Stores new loyalty data on the cart but keeps the current applied flag. For example, the flag
 * stays true if the old loyalty was applied, and it is false when there was no loyalty before.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.UserLoyalty

fun CartRepository.saveLoyalty(
    cartId: Long,
    loyalty: UserLoyalty,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        synchronized(lock) {
            cartDao.getCartById(cartId)!!.let { cart ->
                val isApplied = cart.userLoyalty?.isApplied ?: false
                cart.userLoyalty = loyalty.copy(isApplied = isApplied)
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
