/*
 * Clears the fragment's invoice field and hides the invoice document input. requireView throws if
 * the fragment has no view, so run it only while attached.
 */
package com.ellenia.direto.presenters

import android.support.design.widget.TextInputLayout
import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ReviewOrderPresenterRefreshInvoice2 : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.mInvoice = null
        reviewOrderFragment.requireView().findViewById<TextInputLayout>(R.id.invoice_document_container).visibility = View.GONE
    }
}
