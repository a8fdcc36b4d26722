/*
 * Both kinds cast store to Store, so it must be a Store whatever the kind. Kind 0 overwrites the
 * fragment's mStoreId, kind 1 passes settings.secondaryColor to applyColor, and other kinds throw
 * NullPointerException.
 */
package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Store
import kotlin.jvm.internal.Lambda

/**
 * The loaded store reaches ReviewOrderFragment: kind 0 its id, kind 1 its colour.
 */
class StoreIdUpdater(@JvmField val kind: Int, @JvmField val store: Any) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        when (kind) {
            0 -> fragment.mStoreId = (store as Store).storeId
            // The store's colour on the toolbar and buttons.
            1 -> fragment.applyColor((store as Store).settings.secondaryColor)
            else -> throw NullPointerException()
        }
    }
}
