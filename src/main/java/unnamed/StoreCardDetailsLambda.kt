/*
 * Configures a CardDetailsFragment from a nullable Store. Kind 0 passes the store name to
 * setTintButtons, and kind 1 passes saveCardAvailable to showSaveCardCheckbox.
 */
package unnamed

import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.model.entity.Store
import kotlin.jvm.internal.Lambda

class StoreCardDetailsLambda(@JvmField val kind: Int, @JvmField val store: kotlin.Any?) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		when (kind) {
			// A null store gives an empty name here and true for the flag below.
			0 -> (o as CardDetailsFragment).setTintButtons((store as Store?)?.name ?: "")
			1 -> (o as CardDetailsFragment).showSaveCardCheckbox((store as Store?)?.saveCardAvailable ?: true)
			else -> throw NullPointerException()
		}
	}
}
