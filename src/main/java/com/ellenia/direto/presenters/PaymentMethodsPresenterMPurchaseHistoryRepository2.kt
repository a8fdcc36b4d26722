/*
 * Supplies a new PurchaseHistoryRepository on each call; no instance is kept or shared.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.PurchaseHistoryRepository

object PaymentMethodsPresenterMPurchaseHistoryRepository2: () -> PurchaseHistoryRepository {
    override fun invoke(): PurchaseHistoryRepository {
        return PurchaseHistoryRepository()
    }
}
