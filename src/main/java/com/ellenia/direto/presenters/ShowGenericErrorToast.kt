/*
 * Shows a long toast with the generic error string, using the context of the view, which must be a
 * ProfileFragment or the cast throws.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView

object ShowGenericErrorToast : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        view as ProfileFragment
        Toast.makeText(view.context, R.string.generic_error, Toast.LENGTH_LONG).show()
    }

}
