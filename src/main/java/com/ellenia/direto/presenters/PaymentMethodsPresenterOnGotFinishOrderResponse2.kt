/*
 * Opens the additional user info dialog on the fragment, always passing a new empty list.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import java.util.ArrayList

object PaymentMethodsPresenterOnGotFinishOrderResponse2: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.showFillAdditionalUserInfoDialog(ArrayList())
    }
}
