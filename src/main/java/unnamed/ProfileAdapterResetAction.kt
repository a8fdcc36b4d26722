/*
 * Both kinds make the same single call, notifyItemInserted(0), on adapter, which must be a
 * ProfileAdapter. Any other kind throws NullPointerException.
 */
package unnamed

import com.ellenia.direto.adapters.ProfileAdapter
import kotlin.jvm.internal.Lambda

/**
 * Tells the adapter a row went in at the top (ProfileUserInfoSyncAction inserts the user info
 * rows and their title at index 0).
 */
class ProfileAdapterResetAction(@JvmField val kind: Int, @JvmField val adapter: Any) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (adapter as ProfileAdapter).notifyItemInserted(0)
            1 -> (adapter as ProfileAdapter).notifyItemInserted(0)
            else -> throw NullPointerException()
        }
    }
}
