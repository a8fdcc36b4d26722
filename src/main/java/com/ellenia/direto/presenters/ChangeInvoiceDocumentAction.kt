/*
 * Fragment callback that passes the invoice it was built with to the review screen's showInvoice.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Invoice

class ChangeInvoiceDocumentAction(val invoice: Invoice) : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showInvoice(invoice)
    }
}
