/*
 * Builds a plural-aware error about how many options were picked for a property and shows it on
 * ItemOptionsFragment. kind picks the wording (exactly, less than or at least), limit and
 * propertyName fill it in, and presenter supplies the app resources.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.presenters.ItemOptionsPresenter
import kotlin.jvm.internal.Lambda

class ItemOptionsQuantityMessage(
    @JvmField val kind: Int,
    @JvmField val limit: Int,
    @JvmField val presenter: Any,
    @JvmField val propertyName: Any
) : Lambda<Unit>(1), (ItemOptionsFragment) -> Unit {

    override fun invoke(fragment: ItemOptionsFragment) {
        when (kind) {
            0 -> {
                val resources = (presenter as ItemOptionsPresenter).app.resources
                // limit is both the quantity that picks the plural form and the second format
                // argument after propertyName: with an English locale, limit 1 takes the one form
                // and limit 3 the other form, and the text reads the property name and then 3.
                val quantityString = resources.getQuantityString(
                    R.plurals.invalid_selected_property_exactly,
                    limit, propertyName as String, limit
                )
                fragment.showError(quantityString)
            }
            1 -> {
                val resources = (presenter as ItemOptionsPresenter).app.resources
                val quantityString = resources.getQuantityString(
                    R.plurals.invalid_selected_property_less_than,
                    limit, propertyName as String, limit
                )
                fragment.showError(quantityString)
            }
            2 -> {
                val resources = (presenter as ItemOptionsPresenter).app.resources
                val quantityString = resources.getQuantityString(
                    R.plurals.invalid_selected_property_at_least,
                    limit, propertyName as String, limit
                )
                fragment.showError(quantityString)
            }
            else -> throw NullPointerException()
        }
    }
}
