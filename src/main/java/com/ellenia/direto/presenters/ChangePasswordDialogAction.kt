/*
 * Shows the change-password dialog on the fragment's activity. Each positive-button click is
 * routed to the presenter's confirmPasswordChange, together with the inflated layout and the
 * dialog.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.AlertDialog
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.jakewharton.rxbinding.view.clicks
import unnamed.CancelOptionListener

class ChangePasswordDialogAction(private val instance: ProfilePresenter) : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        // Nothing is shown when the fragment has no activity.
        target.activity?.run {
            val layout = layoutInflater.inflate(R.layout.dialog_change_password,
                    null, false)
            val dialog = AlertDialog.Builder(this, R.style.DeliveryAlertDialog).run {
                setView(layout)
                setPositiveButton(R.string.ok, CancelOptionListener.NO_OP)
                setNegativeButton(R.string.cancel, CancelOptionListener.CANCEL)
                create()
            }
            // getButton returns the button only after show() has built the dialog's views, so show
            // must come first.
            dialog.show()
            // the positive button is handled here so the dialog can stay open on invalid input
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .clicks()
                    .subscribe(ChangePasswordClick(instance, layout, dialog))
        }
    }
}
