/*
 * Creates a new OrderRepository on every call, with no caching.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.OrderRepository

object PaymentMethodsPresenterOrderRepository2: () -> OrderRepository {
    override fun invoke(): OrderRepository {
        return OrderRepository()
    }
}
