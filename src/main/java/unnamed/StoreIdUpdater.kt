package unnamed

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Store
import kotlin.jvm.internal.Lambda

class StoreIdUpdater(@JvmField val kind: Int, @JvmField val store: Any) : Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        when (kind) {
            0 -> fragment.mStoreId = (store as Store).id
            1 -> fragment.showStoreNotice((store as Store).details.notice)
            else -> throw NullPointerException()
        }
    }
}
