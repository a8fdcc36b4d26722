package unnamed

import com.ellenia.direto.adapters.ProfileAdapter
import kotlin.jvm.internal.Lambda

class ProfileAdapterResetAction(@JvmField val kind: Int, @JvmField val adapter: Any) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (adapter as ProfileAdapter).resetItem(0)
            1 -> (adapter as ProfileAdapter).resetItem(0)
            else -> throw NullPointerException()
        }
    }
}
