/*
 * Asks ProfileAdapter to redraw only the row at position through notifyItemChanged, leaving the
 * other rows as they are. Kinds 0 and 1 act alike, and other kinds throw NullPointerException.
 */
package unnamed

import com.ellenia.direto.adapters.ProfileAdapter
import kotlin.jvm.internal.Lambda

class ProfileAdapterSelect(
    @JvmField val kind: Int,
    @JvmField val position: Int,
    @JvmField val adapter: Any
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (adapter as ProfileAdapter).notifyItemChanged(position)
            1 -> (adapter as ProfileAdapter).notifyItemChanged(position)
            else -> throw NullPointerException()
        }
    }
}
