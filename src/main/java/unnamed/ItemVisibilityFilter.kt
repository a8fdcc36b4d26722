package unnamed

import com.ellenia.direto.model.entity.Item

import rx.functions.Func1

/**
 * Id 0 keeps non-null items. Id 1 drops items whose status is "HIDDEN".
 */
class ItemVisibilityFilter(
        val id: Int
) : Func1<Item, Boolean> {
    override fun call(item: Item?) = when (this.id) {
        0 -> item != null
        // A null item throws here. A null status counts as visible.
        1 -> !"HIDDEN".equals(item!!.status)
        else -> throw NullPointerException()
    }

    companion object {
        val visible = ItemVisibilityFilter(0)
        val available = ItemVisibilityFilter(1)
    }
}
