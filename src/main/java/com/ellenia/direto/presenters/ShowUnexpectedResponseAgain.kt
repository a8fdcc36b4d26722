/*
 * Second unexpected-response error display, with a retry that goes back through the same
 * subscriber.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.utils.UnexpectedResponse

class ShowUnexpectedResponseAgain(val outer: LoadUserCardsSubscriber):
    Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        fragment.showConnectionError(
            UnexpectedResponse(),
            RetryUnexpectedResponseAgain(this)
        )
    }
}
