package unnamed

import com.ellenia.direto.adapters.ProfileAdapter

import kotlin.jvm.internal.Ref

/**
 * All three ids do the same selection. `$selectedIndex` is read when invoked, so later writes to
 * the IntRef are seen.
 */
class ProfileAdapterAction(
        val id: Int,
        val captured: Any,
        val `$selectedIndex`: Any
) : ()->Unit {
    override fun invoke() = when (this.id) {
        0 -> (this@ProfileAdapterAction.captured as ProfileAdapter).notifyItemChanged((this@ProfileAdapterAction.`$selectedIndex` as Ref.IntRef).element)
        1 -> (this@ProfileAdapterAction.captured as ProfileAdapter).notifyItemChanged((this@ProfileAdapterAction.`$selectedIndex` as Ref.IntRef).element)
        2 -> (this@ProfileAdapterAction.captured as ProfileAdapter).notifyItemChanged((this@ProfileAdapterAction.`$selectedIndex` as Ref.IntRef).element)
        else -> throw NullPointerException()
    }
}
