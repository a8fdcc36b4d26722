/*
 * Opens order scheduling on a ReviewOrderFragment. editAction (kind 0) shows the schedule dialog,
 * viewAction (kind 1) shows the schedule fragment, and other kinds throw NullPointerException.
 */
package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlin.jvm.internal.Lambda

class ReviewOrderAction2(@JvmField val kind: Int) : Lambda<kotlin.Unit>(1), Function1<kotlin.Any, kotlin.Unit> {

	override fun invoke(o: kotlin.Any) {
		when (kind) {
			0 -> (o as ReviewOrderFragment).showScheduleOrderDialog()
			1 -> (o as ReviewOrderFragment).showScheduleOrderFragment()
			else -> throw NullPointerException()
		}
	}

	companion object {
		@JvmField
		val editAction: ReviewOrderAction2 = ReviewOrderAction2(0)

		@JvmField
		val viewAction: ReviewOrderAction2 = ReviewOrderAction2(1)
	}
}
