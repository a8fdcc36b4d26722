/*
 * Acts on the ItemOptionsFragment passed to invoke. Kinds 0 and 2 show the cannot-edit-item
 * message and finish, and kind 1 loads the Item held in owner.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.presenters.`ItemOptionsPresenter$onGotCategoriesResponse$2`
import kotlin.jvm.internal.Lambda

class ItemOptionsErrorLambda(@JvmField val kind: Int, @JvmField val owner: kotlin.Any?) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		when (kind) {
			// For kinds 0 and 2, owner must be the presenter's onGotCategoriesResponse callback,
			// whose this$0 reaches the presenter's app for the string.
			0 -> (o as ItemOptionsFragment).showToastAndFinish((owner as `ItemOptionsPresenter$onGotCategoriesResponse$2`).`this$0`.app.getString(R.string.cannot_edit_item))
			1 -> (o as ItemOptionsFragment).loadItem(owner as Item)
			2 -> (o as ItemOptionsFragment).showToastAndFinish((owner as `ItemOptionsPresenter$onGotCategoriesResponse$2`).`this$0`.app.getString(R.string.cannot_edit_item))
			else -> throw NullPointerException()
		}
	}
}
