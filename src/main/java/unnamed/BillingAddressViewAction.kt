/*
 * Wraps a CardDetailsAddressAction as a function on a BaseView, and exposes the two fixed
 * instances as static fields through @JvmField.
 */
package unnamed

import com.ellenia.direto.interfaces.views.BaseView

/**
 * The card form's answer to its billing-address checkbox. CHANGE_BILLING_ADDRESS follows an
 * unchecked box: the billing address is updated from the delivery address at checkout, so nothing
 * opens. USE_MAIN_ADDRESS follows a checked box and opens the address picker for the billing
 * address instead. The view must be a CardDetailsFragment.
 */
class BillingAddressViewAction(private val action: CardDetailsAddressAction) : (BaseView) -> Unit {
    override fun invoke(view: BaseView) {
        // Passes the view straight to the wrapped action and adds no behaviour of its own.
        action(view)
    }

    companion object {
        @JvmField
        val CHANGE_BILLING_ADDRESS = BillingAddressViewAction(CardDetailsAddressAction.FIRST_ACTION)
        @JvmField
        val USE_MAIN_ADDRESS = BillingAddressViewAction(CardDetailsAddressAction.SECOND_ACTION)
    }
}
