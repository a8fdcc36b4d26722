/*
 * loadCards runs this before it starts the card request; because it is typed on the fragment, no
 * cast is needed.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment

/**
 * Single stateless instance whose only effect is hiding the fragment's loading indicator.
 */
object HideOnOrOfflinePaymentLoadingAction: Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        fragment.hideLoading()
    }
}
