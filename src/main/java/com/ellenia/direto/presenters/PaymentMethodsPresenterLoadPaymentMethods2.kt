/*
 * Subscribes to the payment methods request and passes each response to the presenter. On
 * completion or error, it runs the follow-up fragment actions at once if the presenter has a view,
 * and adds them to pendingActions if it does not. On error, two actions are sent in order: first
 * the connection error with a reload action, then hiding the loading row.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.PaymentMethodsResponse
import rx.Subscriber

class PaymentMethodsPresenterLoadPaymentMethods2(val presenter: PaymentMethodsPresenter): Subscriber<PaymentMethodsResponse>() {
			override fun onNext(response: PaymentMethodsResponse) {
			    presenter.onGotResponse(response)
			}

			override fun onCompleted() {
			    val view = presenter.view
			    if (view != null) {
			        PaymentMethodsPresenterLoadPaymentMethods2OnCompleted1.invoke(view)
			    } else {
			        presenter.pendingActions.add(PaymentMethodsPresenterLoadPaymentMethods2OnCompleted1)
			    }
			}

			override fun onError(throwable: Throwable) {
			    val onError1 = PaymentMethodsPresenterLoadPaymentMethods2OnError1(throwable, this)
			    val view = presenter.view
			    if (view != null) {
			        onError1.invoke(view)
			    } else {
			        presenter.pendingActions.add(onError1)
			    }
			    // The view is read again here, so the second action uses whatever view the
			    // presenter has after the first action has run or been queued.
			    val viewAfterError = presenter.view
			    if (viewAfterError != null) {
			        PaymentMethodsPresenterLoadPaymentMethods2OnError2.invoke(viewAfterError)
			    } else {
			        presenter.pendingActions.add(PaymentMethodsPresenterLoadPaymentMethods2OnError2)
			    }
			}
}
