/*
 * Runs once the store is known: applies store details and, when offered, online payment to the
 * view, or queues them in pendingActions while no view is attached, then updates store info and
 * loads addresses and cart for this store's id.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store

class StoreLoadedAction(private val parent: ReviewOrderPresenter, val store: Store) : () -> Unit {

    operator override fun invoke() {
        val detailsAction = StoreDetailsAction(this)
        val view = parent.view
        if (view != null) {
            detailsAction(view)
        } else {
            parent.pendingActions.add(detailsAction)
        }
        if (store.onlinePaymentAvailable == true) {
            val paymentView = parent.view
            if (paymentView != null) {
                OnlinePaymentAction(paymentView)
            } else {
                parent.pendingActions.add(OnlinePaymentAction)
            }
        }
        parent.updateStoreInfo()
        parent.loadAddresses(store.storeId)
        parent.loadCart(store.storeId)
    }
}
