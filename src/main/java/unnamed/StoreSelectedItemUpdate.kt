/*
 * Hands the chosen item to StoreFragment and opens its delivery-method dialog. Both kinds copy the
 * callback's val$f into mSelectedItem and then call showDeliveryMethodDialog(2), so the item is in
 * place before the dialog opens. callback must be the
 * startDeliveryMethodChooserAfterItemSelected$1 object, or the cast throws.
 */
package unnamed

import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.presenters.`StorePresenter$startDeliveryMethodChooserAfterItemSelected$1`
import kotlin.jvm.internal.Lambda

class StoreSelectedItemUpdate(@JvmField val kind: Int, @JvmField val callback: Any) :
    Lambda<Unit>(1), (StoreFragment) -> Unit {

    override fun invoke(fragment: StoreFragment) {
        when (kind) {
            0 -> {
                fragment.mSelectedItem =
                    (callback as `StorePresenter$startDeliveryMethodChooserAfterItemSelected$1`).`val$f`
                fragment.showDeliveryMethodDialog(2)
            }
            1 -> {
                fragment.mSelectedItem =
                    (callback as `StorePresenter$startDeliveryMethodChooserAfterItemSelected$1`).`val$f`
                fragment.showDeliveryMethodDialog(2)
            }
            else -> throw NullPointerException()
        }
    }
}
