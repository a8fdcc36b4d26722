/*
 * Dismisses the dialog first, then calls the fragment's showScheduleOrderFragment, whichever
 * button was pressed.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface

class ScheduleOrderDialogClickListener(private val fragment: ReviewOrderFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        with (fragment) { showScheduleOrderFragment() }
    }

}
