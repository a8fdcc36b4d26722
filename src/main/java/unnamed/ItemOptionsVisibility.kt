/*
 * Switches ItemOptionsFragment between its loading and loaded states by kind. Because kind is the
 * only state, one shared instance per kind is enough.
 */
package unnamed

import com.ellenia.direto.fragments.ItemOptionsFragment
import kotlin.jvm.internal.Lambda

class ItemOptionsVisibility(@JvmField val kind: Int) : Lambda<Unit>(1), (ItemOptionsFragment) -> Unit {

    override fun invoke(fragment: ItemOptionsFragment) {
        when (kind) {
            // hideLoading hides the finish button and puts loading rows in place of the options;
            // showLoading brings the button back and drops those rows.
            0 -> fragment.hideLoading()
            1 -> fragment.showLoading()
            else -> throw NullPointerException()
        }
    }

    /**
     * Callers pass HIDDEN to run hideLoading and SHOWN to run showLoading instead of building new
     * objects.
     */
    companion object {
        @JvmField
        val HIDDEN = ItemOptionsVisibility(0)

        @JvmField
        val SHOWN = ItemOptionsVisibility(1)
    }
}
