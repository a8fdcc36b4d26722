package unnamed

import com.ellenia.direto.fragments.ItemOptionsFragment
import kotlin.jvm.internal.Lambda

class ItemOptionsVisibility(@JvmField val kind: Int) : Lambda<Unit>(1), (ItemOptionsFragment) -> Unit {

    override fun invoke(fragment: ItemOptionsFragment) {
        when (kind) {
            0 -> fragment.setOptionsVisible(false)
            1 -> fragment.setOptionsVisible(true)
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val HIDDEN = ItemOptionsVisibility(0)

        @JvmField
        val SHOWN = ItemOptionsVisibility(1)
    }
}
