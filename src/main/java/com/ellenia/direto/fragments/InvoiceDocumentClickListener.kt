/*
 * On any dialog button, passes the fragment, the document input and the dialog to
 * ReviewOrderFragment.hideKeyboardAndDismiss; which button was pressed is ignored.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface
import com.ellenia.direto.widgets.CpfOrCnpjInput

class InvoiceDocumentClickListener(private val fragment: ReviewOrderFragment,
                                   private val input: CpfOrCnpjInput
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ReviewOrderFragment.hideKeyboardAndDismiss(fragment, input, dialog)
    }

}
