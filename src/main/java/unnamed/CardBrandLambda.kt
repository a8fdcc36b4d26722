/*
 * Pushes card brand data from a CardBrandResponse into a CardDetailsFragment. Kind 0 passes the
 * brand to updateFlagDrawable, kind 1 passes the brand image to setCardFlagImage.
 */
package unnamed

import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.model.wrapper.CardBrandResponse
import kotlin.jvm.internal.Lambda

class CardBrandLambda(@JvmField val kind: Int, @JvmField val response: kotlin.Any?) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		when (kind) {
			// A null data or null field becomes an empty string.
			0 -> (o as CardDetailsFragment).updateFlagDrawable((response as CardBrandResponse).data?.brand ?: "")
			1 -> (o as CardDetailsFragment).setCardFlagImage((response as CardBrandResponse).data?.card_brand_image ?: "")
			else -> throw NullPointerException()
		}
	}
}
