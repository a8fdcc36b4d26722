/*
 * Sets one field error on SignUpSecondStepFragment by kind, taking the text from the
 * SignInSecondStepPresenter's app: 0 puts invalid_email on the email field, 1 invalid_telephone on
 * the telephone, 2 invalid_document on the document and 3 invalid_birthday on the birthday. Each
 * call touches only one field, so several failed fields need one call per kind.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.presenters.SignInSecondStepPresenter
import kotlin.jvm.internal.Lambda

class ShowSignUpSecondStepError(@JvmField val kind: Int, @JvmField val presenter: Any) :
    Lambda<Unit>(1), (SignUpSecondStepFragment) -> Unit {

    override fun invoke(fragment: SignUpSecondStepFragment) {
        when (kind) {
            0 -> fragment.setEmailError(
                (presenter as SignInSecondStepPresenter).app.getString(R.string.invalid_email)
            )
            1 -> fragment.setTelephoneError(
                (presenter as SignInSecondStepPresenter).app.getString(R.string.invalid_telephone)
            )
            2 -> fragment.setDocumentError(
                (presenter as SignInSecondStepPresenter).app.getString(R.string.invalid_document)
            )
            3 -> fragment.setBirthdayError(
                (presenter as SignInSecondStepPresenter).app.getString(R.string.invalid_birthday)
            )
            else -> throw NullPointerException()
        }
    }
}
