package unnamed

import com.ellenia.direto.model.wrapper.VoucherCodeResponse
import com.ellenia.direto.presenters.ReviewOrderPresenter

/**
 * A refused voucher answer and the presenter it came to: ReviewOrderVoucherAction shows the
 * answer's message (kind 0) or the presenter's generic error (kind 1).
 */
class `_onGotVoucherResponse$1`(
        @JvmField val `this$0`: ReviewOrderPresenter,
        @JvmField val `val$b`: VoucherCodeResponse
)
