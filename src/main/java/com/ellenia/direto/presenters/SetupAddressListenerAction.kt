/*
 * Fragment action whose only effect is hiding the pay-offline button on the payment fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment

object SetupAddressListenerAction: Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        fragment.hidePayOfflineButton()
    }
}
