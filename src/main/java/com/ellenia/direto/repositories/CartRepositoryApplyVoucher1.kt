/*
 * Stores an applied copy of the voucher on the cart, leaving loyalty and member-get-member
 * untouched. It throws when the cart is missing; otherwise the callback gets the saved cart.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

fun CartRepository.applyVoucher(
    cartId: Long,
    voucher: Voucher,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        return@execute synchronized(lock) {
            cartDao.getCartById(cartId)!!.let { cart ->
                voucher.copy(applied = true).let { cart.voucher = it }
                cartDao.insert(cart)
                cart
            }
        }
    }, callback
)
