package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Runs one of two error displays chosen by id. captured must be a `_onGotVoucherResponse$1`, or
 * the cast throws.
 */
class ReviewOrderVoucherAction(
        val id: Int,
        val captured: Any
) : (ReviewOrderFragment)->Unit {
    override fun invoke(view: ReviewOrderFragment) = when (this.id) {
        // Shows the message from `val$b`. A null message throws here.
        0 -> view.showError((this@ReviewOrderVoucherAction.captured as `_onGotVoucherResponse$1`).`val$b`.message()!!)
        1 -> view.showError((this@ReviewOrderVoucherAction.captured as `_onGotVoucherResponse$1`).`this$0`.app.getString(R.string.generic_error))
        else -> throw NullPointerException()
    }
}
