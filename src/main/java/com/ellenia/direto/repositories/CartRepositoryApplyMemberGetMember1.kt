/*
 * Stores an applied copy of the voucher as the cart's member-get-member promotion, leaving voucher
 * and loyalty as they are. The cart must exist, and the callback gets the saved cart.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

fun CartRepository.applyMemberGetMemberPromotion(
    cartId: Long,
    voucher: Voucher,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        synchronized(lock) {
            cartDao.getCartById(cartId)!!.let { cart ->
                voucher.copy(applied = true).let { cart.memberGetMember = it }
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
