/*
 * Handles the order submit result. The response goes to onGotFinishOrderResponse, completion
 * unlocks the checkout, and an error unlocks the checkout and then shows a generic error message.
 * Each fragment action runs at once when the presenter has a view and is added to pendingActions
 * when it does not.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import rx.Subscriber

class PaymentMethodsPresenterSendOrder11(val onCartChanged1: PaymentMethodsPresenterSendOrder1): Subscriber<SubmitOrderResponse>() {
            override fun onNext(response: SubmitOrderResponse) {
                onCartChanged1.presenter.onGotFinishOrderResponse(response)
            }

            override fun onCompleted() {
                val presenter = onCartChanged1.presenter
                val view = presenter.view
                if (view != null) {
                    PaymentMethodsPresenterSendOrder11OnCompleted1.invoke(view)
                } else {
                    presenter.pendingActions.add(PaymentMethodsPresenterSendOrder11OnCompleted1)
                }
            }

            override fun onError(throwable: Throwable) {
                val presenter = onCartChanged1.presenter
                val view = presenter.view
                if (view != null) {
                    PaymentMethodsPresenterSendOrder11OnError1.invoke(view)
                } else {
                    presenter.pendingActions.add(PaymentMethodsPresenterSendOrder11OnError1)
                }
                // On error, the unlock is dispatched before the message, and the view is read
                // again, so each action is run or queued on its own.
                val presenterForMessage = onCartChanged1.presenter
                val onError2 = PaymentMethodsPresenterSendOrder11OnError2(this)
                val viewForMessage = presenterForMessage.view
                if (viewForMessage != null) {
                    onError2.invoke(viewForMessage)
                } else {
                    presenterForMessage.pendingActions.add(onError2)
                }
            }
        }
