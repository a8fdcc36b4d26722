/*
 * Each click event, with its value ignored, makes the presenter confirm the password change from
 * the given view and dialog.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.AlertDialog
import android.view.View
import rx.functions.Action1

class ChangePasswordClick(val instance: ProfilePresenter, val view: View, val dialog: AlertDialog) : Action1<Unit> {
    override fun call(t: Unit?) {
        instance.confirmPasswordChange(view, dialog)
    }
}
