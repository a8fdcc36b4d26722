/*
 * Receives the checkout done dialog data and shows it on the fragment. The action runs at once
 * when the presenter has a view and is added to pendingActions when it does not.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber

class PaymentMethodsPresenterOnGotFinishOrderResponse51(private val onGotFinishOrderResponse5: PaymentMethodsPresenterOnGotFinishOrderResponse5): OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
            override fun onNext(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) {
                val presenter = onGotFinishOrderResponse5.presenter
                // The action is built before the view check, so the same object is either run now
                // or queued.
                val onNext1 = PaymentMethodsPresenterOnGotFinishOrderResponse51OnNext1(viewInfo)
                val view = presenter.view
                if (view != null) {
                    onNext1.invoke(view)
                } else {
                    presenter.pendingActions.add(onNext1)
                }
            }
        }
