/*
 * Sets or clears one validation error on the view held by a FillAdditionalUserInfoPresenter. The
 * invoke argument is ignored. Each even kind sets a resource message, and the odd kind after it
 * clears the same field with an empty string: 0/1 email, 2/3 telephone, 4/5 document, 6/7
 * birthday.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.presenters.FillAdditionalUserInfoPresenter
import kotlin.jvm.internal.Lambda

class FillUserInfoErrorLambda(@JvmField val kind : Int, @JvmField val owner : kotlin.Any) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {
	override fun invoke(o: kotlin.Any): kotlin.Unit {
		when (kind) {
			// view!! throws NullPointerException when the presenter has no view, as does any kind
			// outside 0 to 7.
			0 -> (owner as FillAdditionalUserInfoPresenter).view!!.setEmailError(owner.app.getString(R.string.invalid_email))
			1 -> (owner as FillAdditionalUserInfoPresenter).view!!.setEmailError("")
			2 -> (owner as FillAdditionalUserInfoPresenter).view!!.setTelephoneError(owner.app.getString(R.string.invalid_telephone))
			3 -> (owner as FillAdditionalUserInfoPresenter).view!!.setTelephoneError("")
			4 -> (owner as FillAdditionalUserInfoPresenter).view!!.setDocumentError(owner.app.getString(R.string.invalid_document))
			5 -> (owner as FillAdditionalUserInfoPresenter).view!!.setDocumentError("")
			6 -> (owner as FillAdditionalUserInfoPresenter).view!!.setBirthdayError(owner.app.getString(R.string.invalid_birthday))
			7 -> (owner as FillAdditionalUserInfoPresenter).view!!.setBirthdayError("")
			else -> throw NullPointerException()
		}
	}
}
