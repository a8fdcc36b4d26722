package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.presenters.`PaymentMethodsPresenter$setupAddressListener$1`

/**
 * Sets the toolbar title for pickup (id 0) or delivery (id 1). captured must be
 * `PaymentMethodsPresenter$setupAddressListener$1`.
 */
class PaymentMethodsAction(
        val id: Int,
        val captured: Any
) : (PaymentMethodsFragment)->Unit {
    override fun invoke(view: PaymentMethodsFragment) = when (this.id) {
        0 -> view.setToolbarTitle((this@PaymentMethodsAction.captured as `PaymentMethodsPresenter$setupAddressListener$1`).presenter.app.getString(R.string.pay_on_takeout_with))
        1 -> view.setToolbarTitle((this@PaymentMethodsAction.captured as `PaymentMethodsPresenter$setupAddressListener$1`).presenter.app.getString(R.string.pay_on_delivery_with))
        else -> throw NullPointerException()
    }
}
