/*
 * Shows the generic error string on the fragment, read through the presenter's app, which is
 * reached through the subscriber that failed.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.PaymentMethodsFragment

class PaymentMethodsPresenterSendOrder11OnError2(private val subscriber: PaymentMethodsPresenterSendOrder11): (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showError(subscriber.onCartChanged1.presenter.app.getString(R.string.generic_error))
    }
}
