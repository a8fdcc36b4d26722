/*
 * Holds two error displays for a LoginFragment. Kind 0 shows the message from a password reset
 * response; kind 1 shows the generic_error string taken from the presenter's app.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.presenters.LoginPresenter
import kotlin.jvm.internal.Lambda

class `LoginResultAction`(val kind: Int, val payload: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> invoke(p1 as LoginFragment, payload as ResetPasswordResponse)
        1 -> invoke(p1 as LoginFragment, payload as LoginPresenter)
        else -> throw NullPointerException()
    }


    /**
     * message() must be non-null, or this throws instead of showing anything.
     */
    fun invoke(`it`: `LoginFragment`, resetPasswordResponse: ResetPasswordResponse): Unit = (it.showError(resetPasswordResponse.message()!!))

    fun invoke(`it`: `LoginFragment`, loginPresenter: LoginPresenter): Unit = (it.showError(loginPresenter.app.getString(R.string.generic_error)))
}
