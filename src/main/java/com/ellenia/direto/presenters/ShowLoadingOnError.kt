/*
 * Fragment action that only shows the loading state on the payment fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment

object ShowLoadingOnError: Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        fragment.showLoading()
    }
}
