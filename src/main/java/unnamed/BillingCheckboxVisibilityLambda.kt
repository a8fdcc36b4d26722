/*
 * Sets the billing-address checkbox visibility on a CardDetailsFragment. Kind 0 hides it with
 * GONE, kind 1 shows it with VISIBLE, and the two shared companion instances fix those kinds. The
 * value is always written to the fragment's field first, so the field holds the latest choice even
 * when the view is not touched.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import com.ellenia.direto.R
import com.ellenia.direto.fragments.CardDetailsFragment
import kotlin.jvm.internal.Lambda

class BillingCheckboxVisibilityLambda(@JvmField val kind: Int) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		when (kind) {
			0 -> {
				var `$receiver`: CardDetailsFragment = o as CardDetailsFragment
					`$receiver`.mBillingAddressCheckboxVisibility = View.GONE
					// The checkbox is only looked up and changed while isReadyToFinish is true,
					// and at any other time only the stored field changes.
					if (`$receiver`.isReadyToFinish) {
						`$receiver`.requireView().findViewById<CheckBox>(R.id.billing_address_checkbox).visibility = `$receiver`.mBillingAddressCheckboxVisibility
					}
			}
			1 -> {
				var `$receiver`: CardDetailsFragment = o as CardDetailsFragment
					`$receiver`.mBillingAddressCheckboxVisibility = View.VISIBLE
					if (`$receiver`.isReadyToFinish) {
						`$receiver`.requireView().findViewById<CheckBox>(R.id.billing_address_checkbox).visibility = `$receiver`.mBillingAddressCheckboxVisibility
					}
			}
			else -> throw NullPointerException()
		}
	}

	companion object {
		@JvmField
		val visibilityOffAction: BillingCheckboxVisibilityLambda = BillingCheckboxVisibilityLambda(0)

		@JvmField
		val visibilityOnAction: BillingCheckboxVisibilityLambda = BillingCheckboxVisibilityLambda(1)
	}
}
