package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

fun CartRepository.removeMemberGetMemberPromotion(
    cartId: Long,
    callback: (Cart?) -> Unit
) = executor.execute(
    {
        synchronized(lock) {
            // cart expected to exist no matter what
            cartDao.getCartById(cartId)!!.let { cart ->
                cart.also {
                    // Keeps the promotion on the cart with applied set to false. A cart without
                    // one keeps null, and the saved cart goes to the callback.
                    it.memberGetMember = it.memberGetMember?.copy(applied = false)
                    cartDao.insert(it)
                }
            }
        }
    }, callback
)
