/*
 * Shows a connection error for an unexpected response, with a retry that goes back through the
 * subscriber.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.utils.UnexpectedResponse

class ShowUnexpectedResponse(val outer: LoadUserCardsSubscriber) :
    Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // Passing this lets the retry Runnable reach the subscriber through outer.
        fragment.showConnectionError(
            UnexpectedResponse(),
            RetryUnexpectedResponse(this)
        )
    }
}
