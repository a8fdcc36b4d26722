package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlin.jvm.internal.Lambda

class ReviewOrderNavigation(@JvmField val kind: Int) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        when (kind) {
            0 -> fragment.navigateBack()
            1 -> fragment.navigateForward()
            2 -> fragment.closeStep()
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
