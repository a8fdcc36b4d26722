/*
 * Singleton fragment action that shows the generic_error string as a short Toast, using the
 * ProfileFragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment

object ChangePasswordError : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        Toast.makeText(p1.context, R.string.generic_error, Toast.LENGTH_SHORT).show()
    }
}
