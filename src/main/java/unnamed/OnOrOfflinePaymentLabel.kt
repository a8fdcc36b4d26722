/*
 * Sets the label of the pay-offline button on OnOrOfflinePaymentFragment from app strings reached
 * through the listener's this$0. Kind 0 picks pay_on_takeout and kind 1 picks pay_on_delivery.
 * listener must be an OnOrOfflinePaymentPresenter$setupAddressListener$2 or the cast throws, and
 * any other kind throws NullPointerException.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.presenters.`OnOrOfflinePaymentPresenter$setupAddressListener$2`
import kotlin.jvm.internal.Lambda

class OnOrOfflinePaymentLabel(@JvmField val kind: Int, @JvmField val listener: Any) :
    Lambda<Unit>(1), (OnOrOfflinePaymentFragment) -> Unit {

    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        when (kind) {
            0 -> fragment.setPayOfflineButtonText(
                (listener as `OnOrOfflinePaymentPresenter$setupAddressListener$2`).`this$0`.app
                    .getString(R.string.pay_on_takeout)
            )
            1 -> fragment.setPayOfflineButtonText(
                (listener as `OnOrOfflinePaymentPresenter$setupAddressListener$2`).`this$0`.app
                    .getString(R.string.pay_on_delivery)
            )
            else -> throw NullPointerException()
        }
    }
}
