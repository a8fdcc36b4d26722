package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlin.jvm.internal.Lambda

class ReviewOrderStepOne(@JvmField val kind: Int) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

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
        val FIRST = ReviewOrderStepOne(0)

        @JvmField
        val SECOND = ReviewOrderStepOne(1)

        @JvmField
        val THIRD = ReviewOrderStepOne(2)
    }
}
