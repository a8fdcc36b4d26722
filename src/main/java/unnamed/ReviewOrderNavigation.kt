/*
 * Runs one schedule call on ReviewOrderFragment by kind: 0 hides the order schedule, 1 shows the
 * schedule order container and 2 hides it. Because the objects are stateless, the shared FIRST,
 * SECOND and THIRD instances cover every kind.
 */
package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlin.jvm.internal.Lambda

class ReviewOrderNavigation(@JvmField val kind: Int) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        when (kind) {
            0 -> fragment.hideOrderSchedule()
            1 -> fragment.showScheduleOrderContainer()
            2 -> fragment.hideScheduleOrderContainer()
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val FIRST = ReviewOrderNavigation(0)

        @JvmField
        val SECOND = ReviewOrderNavigation(1)

        @JvmField
        val THIRD = ReviewOrderNavigation(2)
    }
}
