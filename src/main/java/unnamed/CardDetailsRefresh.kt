package unnamed

import com.ellenia.direto.fragments.CardDetailsFragment
import kotlin.jvm.internal.Lambda

class CardDetailsRefresh(@JvmField val kind: Int, @JvmField val fragment: Any) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1, 2, 3 -> CardDetailsFragment.presenterOf(fragment as CardDetailsFragment).refresh()
            else -> throw NullPointerException()
        }
    }
}
