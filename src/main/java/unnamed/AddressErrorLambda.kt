/*
 * Shows one address validation error on the AddressSecondStepFragment passed to invoke. Kind picks
 * the field (0 number, 1 street, 2 neighborhood), and the message text comes from string resources
 * through the presenter's app.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.presenters.AddressSecondStepPresenter
import kotlin.jvm.internal.Lambda

class AddressErrorLambda(@JvmField val kind: Int, @JvmField val presenter: kotlin.Any?) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		// Any other kind throws NullPointerException, and a wrong argument or presenter type fails
		// its cast.
		when (kind) {
			0 -> (o as AddressSecondStepFragment).showNumberError((presenter as AddressSecondStepPresenter).app.getString(R.string.invalid_number))
			1 -> (o as AddressSecondStepFragment).showStreetError((presenter as AddressSecondStepPresenter).app.getString(R.string.invalid_street))
			2 -> (o as AddressSecondStepFragment).showNeighborhoodError((presenter as AddressSecondStepPresenter).app.getString(R.string.invalid_neighborhood))
			else -> throw NullPointerException()
		}
	}
}
