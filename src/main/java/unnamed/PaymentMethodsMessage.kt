/*
 * Shows a payment validation error on PaymentMethodsFragment using strings from the presenter's
 * app. Kind 0 shows should_select_payment_method and kind 1 shows invalid_change; presenter must
 * be a PaymentMethodsPresenter, and other kinds throw NullPointerException.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import kotlin.jvm.internal.Lambda

class PaymentMethodsMessage(@JvmField val kind: Int, @JvmField val presenter: Any) :
    Lambda<Unit>(1), (PaymentMethodsFragment) -> Unit {

    override fun invoke(fragment: PaymentMethodsFragment) {
        when (kind) {
            0 -> fragment.showError(
                (presenter as PaymentMethodsPresenter).app.getString(R.string.should_select_payment_method)
            )
            1 -> fragment.showError(
                (presenter as PaymentMethodsPresenter).app.getString(R.string.invalid_change)
            )
            else -> throw NullPointerException()
        }
    }
}
