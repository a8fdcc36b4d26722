/*
 * Stores and clears purchase history rows through the DAO, passing each database call to doAsync
 * along with an optional callback.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.PurchaseHistoryDao
import com.ellenia.direto.model.entity.PurchaseHistory

class PurchaseHistoryRepository {

    val purchaseHistoryDao: PurchaseHistoryDao by lazy {
        DeliveryApplication.getInstance().database.purchaseHistoryDao
    }

    fun savePurchaseHistory(purchaseHistory: PurchaseHistory, then: ((PurchaseHistory) -> Unit)?) {
        doAsync({
            purchaseHistoryDao.insert(purchaseHistory)
            purchaseHistory
        }, then)
    }

    /**
     * Clears the table by loading every row and deleting that list; the callback gets Unit.
     */
    fun deleteAllPurchaseHistory(then: ((Unit) -> Unit)?) {
        doAsync({
            val list = purchaseHistoryDao.getAll()
            purchaseHistoryDao.delete(list)
        }, then)
    }
}
