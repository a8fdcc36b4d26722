/*
 * Queues clearCart, with no callback, for every stored cart that has an id.
 */
package com.ellenia.direto.repositories

fun CartRepository.clearAllCarts() = executor.execute({
    val carts = cartDao.getCarts()
    carts.forEach {
        it.id?.let {
            clearCart(it, null)
        }
    }
}, {})
