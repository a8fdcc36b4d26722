/*
 * Locks the checkout screen while an order is sent by disabling the list, the finish button and
 * the change container, then shows a progress dialog.
 */
package com.ellenia.direto.presenters

import android.app.ProgressDialog
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.atilioSushiPrime0.R

object PaymentMethodsPresenterOnProcessOrder1: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.mRecyclerView!!.isEnabled = false
        fragment.mFinishButton!!.isEnabled = false
        fragment.mChangeContainer!!.isEnabled = false

        val activity = fragment.appCompatActivity
        // The dialog is created only while progressDialog is null and never for a finishing
        // activity; the true, false arguments make it indeterminate and not cancelable.
        if (!activity.isFinishing && fragment.progressDialog == null) {
            fragment.progressDialog = ProgressDialog.show(activity,
                    fragment.resources.getString(R.string.loading),
                    fragment.resources.getString(R.string.sending_order), true, false)
            fragment.progressDialog!!.show()
        }
    }
}
