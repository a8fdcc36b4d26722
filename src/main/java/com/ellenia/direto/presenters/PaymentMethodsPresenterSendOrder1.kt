/*
 * Builds and submits the order when the cart is observed. For a non-null cart, it updates the
 * presenter and builds the order map from the checkout address, user, payment, totals and the
 * given invoice. It then stores the invoice document on the presenter and subscribes to the submit
 * call. The subscription is registered with the presenter, and its results go to
 * PaymentMethodsPresenterSendOrder11.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import app.util.AppUtils
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.utils.AppSettings

class PaymentMethodsPresenterSendOrder1(val presenter: PaymentMethodsPresenter,
                                        private val invoice: Invoice): Observer<CartWithItems?> {
    override fun onChanged(items: CartWithItems?) {
        // A null cart, or a missing encoded store below, ends the call without sending anything.
        if (items != null) {
            presenter.onCartChanged(items)

            val storeEncoded = AppSettings.instance().storeEncoded

            if (storeEncoded != null) {
                val app = DeliveryApplication.getInstance()
                val checkoutInfo = presenter.checkoutInfo()
                // The checkout info must have an address and a user or !! throws; a missing store
                // gives a maximum waiting time of 0.
                val order = items.buildOrderMap(
                        app,
                        checkoutInfo.address!!,
                        checkoutInfo.user!!,
                        presenter.buildPaymentOrder(),
                        checkoutInfo.store?.maxWaitingTime ?: 0,
                        presenter.total(),
                        presenter.discount(),
                        presenter.deliveryFee(),
                        invoice
                )

                presenter.setRegisteredDocument(invoice.registeredDocument)

                presenter.addSubscription(
                        AppUtils.subscribeOnDefault(app.webservices
                                .submitOrder(AppSettings.instance().brandEncoded,
                                        storeEncoded,
                                        presenter.userRepository?.authToken ?: "",
                                        order)
                        ).subscribe(PaymentMethodsPresenterSendOrder11(this))
                )
            }
        }
    }
}
