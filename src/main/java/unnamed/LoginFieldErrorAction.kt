/*
 * Shows a login field error on the fragment by kind, with text read through the presenter's app:
 * an invalid-email error for kind 0 and a short-password error for kind 1; other kinds throw.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.presenters.LoginPresenter

class LoginFieldErrorAction(private val kind: Int, private val presenter: LoginPresenter): (LoginFragment) -> Unit {

    override fun invoke(o: LoginFragment) {

        when(kind) {
            0 -> o.showEmailError(presenter.app.getString(R.string.invalid_email))
            1 -> o.showPasswordError(presenter.app.getString(R.string.short_password))
            else -> throw NullPointerException()
        }

    }

}
