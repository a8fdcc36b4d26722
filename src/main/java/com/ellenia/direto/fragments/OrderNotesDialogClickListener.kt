/*
 * Any button on the notes dialog passes the fragment, its text field and the dialog to
 * ReviewOrderFragment.hideKeyboardAndDismiss, without saving the text.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface
import android.widget.EditText

class OrderNotesDialogClickListener(private val fragment: ReviewOrderFragment,
                                    private val text: EditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ReviewOrderFragment.hideKeyboardAndDismiss(fragment, text, dialog)
    }

}
