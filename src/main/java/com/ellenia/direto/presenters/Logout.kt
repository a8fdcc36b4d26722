/*
 * Calls onLoginSuccess on the host activity cast to LoginActivityInterface; the cast throws if the
 * activity is null or of another type.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.LoginActivityInterface

object Logout : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        (p1.activity as LoginActivityInterface).onLoginSuccess()
    }
}
