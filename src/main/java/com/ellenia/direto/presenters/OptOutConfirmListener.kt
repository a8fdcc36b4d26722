/*
 * On confirm, passes the dialog and the checked array it was built with to the parent presenter's
 * applyOptOut.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

internal class OptOutConfirmListener(
    private val parent: ProfileOptOutAction,
    private val checked: BooleanArray
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        parent.presenter.applyOptOut(dialog, checked)
    }

}
