/*
 * Handles the server's answer when the delivery address is re-checked before payment. Each UI step
 * is wrapped as a fragment callback, then run on the presenter's current view or queued in
 * pendingActions until a view exists. It dismisses the dialog, reports an error if the request
 * failed or returned no fee, and otherwise compares the new fee with the address's old one.
 * Matching fees go straight to payment methods; otherwise the address is updated and the user is
 * warned of a changed fee first.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.ResourcesFlusher
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.utils.OnNextSubscriber

class CheckAddressSubscriber(
    val parent: CheckAddressAndGoToPaymentsStep,
    val address: Address
) : OnNextSubscriber<AddressResponse>() {
    override fun onNext(addressResponse: AddressResponse) {
        val presenter = parent.presenter
        // Dismissed before any branch, so every outcome of onNext, errors included, clears the
        // dialog.
        val dismissDialogAction: (ReviewOrderFragment) -> Unit = { it.dismissDialog() }
        val currentView = presenter.view
        if (currentView != null) {
            dismissDialogAction(currentView)
        } else {
            presenter.pendingActions.add(dismissDialogAction)
        }

        val message = ResourcesFlusher.firstNotEmpty(*arrayOf(addressResponse.message))

        val address = addressResponse.data?.address
        val newDeliveryFee = address?.deliveryFee
        val oldDeliveryFee = this@CheckAddressSubscriber.address.deliveryFee
        val isSuccess = addressResponse.status == "success"

        // A non-success status or a missing fee ends here with no address update; the server
        // message is shown when not empty, otherwise generic_error.
        if (!isSuccess || null == newDeliveryFee) {
            if (message.isNotEmpty()) {
                val showError: (ReviewOrderFragment) -> Unit = { it.showError(message) }
                val view = presenter.view
                if (view != null) {
                    showError(view)
                } else {
                    presenter.pendingActions.add(showError)
                }
            } else {
                val showDefaultError: (ReviewOrderFragment) -> Unit = {
                    it.showError(presenter.app.getString(R.string.generic_error))
                }
                val view = presenter.view
                if (view != null) {
                    showDefaultError(view)
                } else {
                    presenter.pendingActions.add(showDefaultError)
                }
            }
            return
        }

        //atualiza o endereço atual do usuário

        if (oldDeliveryFee != null) {
            // Types compare case-insensitively; both must be non-null or !! throws.
            val sameType = newDeliveryFee.type!!.equals(oldDeliveryFee.type!!, ignoreCase = true)
            // FIXED fees match on type and value; other types also need equal range bounds and
            // fee, where a new fee whose integer part is zero becomes Double.MAX_VALUE, e.g. 0.4
            // truncates to 0 and matches only an old fee of MAX_VALUE.
            val sameValue = when {
                newDeliveryFee.type!!.equals("FIXED", ignoreCase = true) ->
                    sameType && newDeliveryFee.value == oldDeliveryFee.value
                else -> {
                    // a zero fee is compared as the highest possible value
                    val newDeliveryFeeValue = newDeliveryFee.fee?.takeIf { it.toInt() != 0 } ?: Double.MAX_VALUE

                    sameType &&
                            newDeliveryFee.rangeStart == oldDeliveryFee.rangeStart &&
                            newDeliveryFee.rangeEnd == oldDeliveryFee.rangeEnd &&
                            newDeliveryFeeValue == oldDeliveryFee.fee
                }
            }

            if (sameValue) {
                val goToPaymentsAction: (ReviewOrderFragment) -> Unit = { it.goToPaymentMethods() }
                val view = presenter.view
                if (view != null) {
                    goToPaymentsAction(view)
                } else {
                    presenter.pendingActions.add(goToPaymentsAction)
                }
                return
            }
        }

        // Despite the names, both values are fees computed for presenter.distance; with no old fee
        // the old charge is 0.0, so any nonzero new charge triggers the alert.
        val oldDistance = if (oldDeliveryFee != null) oldDeliveryFee.calculateFee(presenter.distance) else 0.0
        val distance = newDeliveryFee.calculateFee(presenter.distance)
        val address1 = this@CheckAddressSubscriber.address.copy(deliveryFee = newDeliveryFee)

        presenter.updateAddress(address1)
        val showPaymentsSheetAction: (ReviewOrderFragment) -> Unit
        // Exact Double comparison: differing charges show both formatted amounts before payments,
        // equal ones go directly to payment methods.
        if (oldDistance != distance) {
            showPaymentsSheetAction = {
                it.showAlertDeliveryFeeHasChangedAndGoToPayments(
                    ResourcesFlusher.formatPrice(presenter.app, oldDistance),
                    ResourcesFlusher.formatPrice(presenter.app, distance)
                )
            }
        } else {
            showPaymentsSheetAction = { it.goToPaymentMethods() }
        }
        val view = presenter.view
        if (view != null) {
            showPaymentsSheetAction(view)
        } else {
            presenter.pendingActions.add(showPaymentsSheetAction)
        }
    }

    /**
     * A failed request shows generic_network_error and then dismisses the dialog, each routed to
     * the view or the pending queue.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)

        val presenter = parent.presenter

        val showNetworkError: (ReviewOrderFragment) -> Unit = {
            it.showError(parent.presenter.app.getString(R.string.generic_network_error))
        }
        val networkErrorView = presenter.view
        if (networkErrorView != null) {
            showNetworkError(networkErrorView)
        } else {
            presenter.pendingActions.add(showNetworkError)
        }

        val dismissDialog: (ReviewOrderFragment) -> Unit = {
            it.dismissDialog()
        }
        val dismissView = presenter.view
        if (dismissView != null) {
            dismissDialog(dismissView)
        } else {
            presenter.pendingActions.add(dismissDialog)
        }
    }
}
