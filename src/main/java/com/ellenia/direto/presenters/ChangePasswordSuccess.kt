/*
 * Singleton fragment action that shows the password_changed_successfully string as a short Toast,
 * using the ProfileFragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment

object ChangePasswordSuccess : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        Toast.makeText(p1.context, R.string.password_changed_successfully, Toast.LENGTH_SHORT).show()
    }
}
