/*
 * A stateless function value that a caller applies to an OnOrOfflinePaymentFragment. Being an
 * object, the same instance is reused on every call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment

/**
 * Single stateless instance whose only effect is showing the fragment's loading indicator.
 */
object ShowOnOrOfflinePaymentLoadingAction: Function1<OnOrOfflinePaymentFragment, Unit> {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        fragment.showLoading()
    }
}
