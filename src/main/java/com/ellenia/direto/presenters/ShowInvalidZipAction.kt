/*
 * Puts the invalid-zip string on the fragment's zip field; onSearchZip queues it when the input
 * has other than eight digits.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.R
import com.ellenia.direto.fragments.ZipCodeFragment

class ShowInvalidZipAction(val presenter: ZipCodePresenter): (ZipCodeFragment) -> Unit {
    override fun invoke(view: ZipCodeFragment) {
        val msg = presenter.app.getString(R.string.invalid_zip)
        view.setZipError(msg)
    }
}
