/*
 * Shows one sign-up validation error on the SignUpFragment passed to invoke, with the message read
 * through the SignUpPresenter's app string resources. Each kind only sets a message and never
 * clears it: 0 password, 1 repeat password, 2 terms, 3 name, 4 email, 5 document, 6 telephone, 7
 * birthday.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.presenters.SignUpPresenter
import kotlin.jvm.internal.Lambda

class SignUpErrorLambda(@JvmField val kind: Int, @JvmField val presenter: kotlin.Any?) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		// A wrong argument or presenter type fails its cast, and kinds outside 0 to 7 throw
		// NullPointerException.
		when (kind) {
			0 -> (o as SignUpFragment).setPasswordError((presenter as SignUpPresenter).app.getString(R.string.short_password))
			1 -> (o as SignUpFragment).setRepeatPasswordError((presenter as SignUpPresenter).app.getString(R.string.invalid_repeat_password))
			2 -> (o as SignUpFragment).setTermsError((presenter as SignUpPresenter).app.getString(R.string.you_need_to_accept_the_terms))
			3 -> (o as SignUpFragment).setNameError((presenter as SignUpPresenter).app.getString(R.string.invalid_name))
			4 -> (o as SignUpFragment).setEmailError((presenter as SignUpPresenter).app.getString(R.string.invalid_email))
			5 -> (o as SignUpFragment).setDocumentError((presenter as SignUpPresenter).app.getString(R.string.invalid_document))
			6 -> (o as SignUpFragment).setTelephoneError((presenter as SignUpPresenter).app.getString(R.string.invalid_telephone))
			7 -> (o as SignUpFragment).setBirthdayError((presenter as SignUpPresenter).app.getString(R.string.invalid_birthday))
			else -> throw NullPointerException()
		}
	}
}
