/*
 * View action that shows the invalid-street message, read through the presenter's app, as an error
 * on the fragment's address field.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.MyStreetFragment

internal class InvalidStreetError(private val presenter: MyStreetPresenter) : (MyStreetFragment) -> Unit {
    override fun invoke(view: MyStreetFragment) {
        view.setAddressError(presenter.app.getString(R.string.invalid_street))
    }
}
