package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlin.jvm.internal.Lambda

class ReviewOrderStepThree(@JvmField val kind: Int) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        when (kind) {
            0 -> fragment.startFirstStep()
            1 -> fragment.startSecondStep()
            2 -> fragment.startThirdStep()
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val FIRST = ReviewOrderStepThree(0)

        @JvmField
        val SECOND = ReviewOrderStepThree(1)

        @JvmField
        val THIRD = ReviewOrderStepThree(2)
    }
}
