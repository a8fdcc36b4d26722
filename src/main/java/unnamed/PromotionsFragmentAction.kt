/*
 * Runs one call on a PromotionsFragment. Kind 0 (promotionsResetAction) hides the empty view, kind
 * 1 (promotionsRefreshAction) hides the loading indicator, and other kinds throw
 * NullPointerException.
 */
package unnamed

import com.ellenia.direto.fragments.PromotionsFragment
import kotlin.jvm.internal.Lambda

class PromotionsFragmentAction(@JvmField val kind: Int) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		when (kind) {
			0 -> (o as PromotionsFragment).hideEmptyView()
			1 -> (o as PromotionsFragment).hideLoading()
			else -> throw NullPointerException()
		}
	}

	companion object {
		@JvmField
		val promotionsResetAction: PromotionsFragmentAction = PromotionsFragmentAction(0)

		@JvmField
		val promotionsRefreshAction: PromotionsFragmentAction = PromotionsFragmentAction(1)
	}
}
