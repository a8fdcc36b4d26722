/*
 * Writes the row only when the notes differ, so an unchanged value skips the insert. The callback
 * gets the cart either way, and the cart must exist.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

fun CartRepository.setNotes(
    cartId: Long,
    notes: String,
    callback: ((Cart?) -> Unit)? = null
) = executor.execute(
    {
        synchronized(lock) {
            cartDao.getCartById(cartId)!!.let { cart ->
                if (cart.notes == notes) cart
                else {
                    cart.also {
                        it.notes = notes
                        cartDao.insert(it)
                    }
                }
            }
        }
    }, callback
)
