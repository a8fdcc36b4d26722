/*
 * Rx Func1 predicate over menu adapter rows chosen by kind: kind 0 keeps rows with a non-null
 * item, and kind 1 keeps rows whose item status is not "HIDDEN".
 */
package unnamed

import com.ellenia.direto.adapters.MenuAdapter
import rx.functions.Func1

class ItemPresenceFilter(private val kind: Int): Func1<MenuAdapter.AdapterItem, Boolean> {

    override fun call(o: MenuAdapter.AdapterItem): Boolean {

        return when(kind) {
            0 -> o.item != null
            // A null item throws NullPointerException here, so kind 1 needs rows already known to
            // hold an item.
            1 -> "HIDDEN" != o.item!!.status
            else -> throw NullPointerException()
        }

    }

    companion object {
        val presentFilter = ItemPresenceFilter(0)
        val visibleFilter = ItemPresenceFilter(1)
    }

}
