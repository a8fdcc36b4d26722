/*
 * Wraps one of three schedule-visibility actions on a ReviewOrderFragment as a reusable
 * one-argument function, with the action picked by its kind code.
 */
package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlin.jvm.internal.Lambda

class ReviewOrderStepTwo(@JvmField val kind: Int) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        // Any kind outside 0 to 2 is only rejected here, by throwing on each call.
        when (kind) {
            0 -> fragment.hideOrderSchedule()
            1 -> fragment.showScheduleOrderContainer()
            2 -> fragment.hideScheduleOrderContainer()
            else -> throw NullPointerException()
        }
    }

    /**
     * One shared instance per valid kind, 0 to 2 in order.
     */
    companion object {
        @JvmField
        val FIRST = ReviewOrderStepTwo(0)

        @JvmField
        val SECOND = ReviewOrderStepTwo(1)

        @JvmField
        val THIRD = ReviewOrderStepTwo(2)
    }
}
