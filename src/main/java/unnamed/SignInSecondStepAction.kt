/*
 * Holds five error displays for a SignUpSecondStepFragment, selected by kind. Kinds 0 and 1 set
 * duplicate-document and duplicate-email field errors, kind 3 shows the message of a
 * LoginResponse, and kinds 2 and 4 both show generic_error. Every string except kind 3's comes
 * from the app of the SignInSecondStepPresenter given as target.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.presenters.SignInSecondStepPresenter
import kotlin.jvm.internal.Lambda

/**
 * The type target must have depends on kind. Kind 3 with a presenter, or any other kind with a
 * LoginResponse, fails with ClassCastException.
 */
class `SignInSecondStepAction`(val kind: Int, val target: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> showDuplicateDocument(p1 as SignUpSecondStepFragment, target as SignInSecondStepPresenter)
        1 -> showDuplicateEmail(p1 as SignUpSecondStepFragment, target as SignInSecondStepPresenter)
        2 -> showGenericError(p1 as SignUpSecondStepFragment, target as SignInSecondStepPresenter)
        3 -> invoke(p1 as SignUpSecondStepFragment, target as LoginResponse)
        4 -> showFailure(p1 as SignUpSecondStepFragment, target as SignInSecondStepPresenter)
        else -> throw NullPointerException()
    }


    /**
     * Attaches the message to the document field instead of showing a general error.
     */
    fun showDuplicateDocument(`it`: `SignUpSecondStepFragment`, signInSecondStepPresenter: SignInSecondStepPresenter): Unit = (it.setDocumentError(signInSecondStepPresenter.app.getString(R.string.duplicate_document)))

    fun showDuplicateEmail(`it`: `SignUpSecondStepFragment`, signInSecondStepPresenter: SignInSecondStepPresenter): Unit = (it.setEmailError(signInSecondStepPresenter.app.getString(R.string.duplicate_email)))

    fun showGenericError(`it`: `SignUpSecondStepFragment`, signInSecondStepPresenter: SignInSecondStepPresenter): Unit = (it.showError(signInSecondStepPresenter.app.getString(R.string.generic_error)))

    /**
     * message() must be non-null, or this throws instead of showing an error.
     */
    fun invoke(`it`: `SignUpSecondStepFragment`, loginResponse: LoginResponse): Unit = (it.showError(loginResponse.message()!!))

    /**
     * Gives the same output as showGenericError, so kinds 2 and 4 look identical on screen.
     */
    fun showFailure(`it`: `SignUpSecondStepFragment`, signInSecondStepPresenter: SignInSecondStepPresenter): Unit = (it.showError(signInSecondStepPresenter.app.getString(R.string.generic_error)))
}
