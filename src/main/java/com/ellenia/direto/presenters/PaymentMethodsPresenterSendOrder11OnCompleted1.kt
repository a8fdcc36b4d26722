/*
 * Unlocks the checkout screen on the fragment once the order submit stream completes.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

object PaymentMethodsPresenterSendOrder11OnCompleted1: (PaymentMethodsFragment) -> Unit {
            override fun invoke(fragment: PaymentMethodsFragment) {
                fragment.unlockCheckout()
            }
        }
