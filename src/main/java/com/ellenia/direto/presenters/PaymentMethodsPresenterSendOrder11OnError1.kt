/*
 * Unlocks the checkout screen on the fragment after the order submit fails; a separate action
 * shows the error message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

object PaymentMethodsPresenterSendOrder11OnError1: (PaymentMethodsFragment) -> Unit {
                            override fun invoke(fragment: PaymentMethodsFragment) {
                                fragment.unlockCheckout()
                            }
                        }
