/*
 * An RxJava Action1 that applies the stored colour when it is called; a null color throws at that
 * call.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.adapters.ItemOptionsAdapter
import rx.functions.Action1

/**
 * Paints the item's options list with the store colour once the adapter exists.
 */
class ItemOptionsFragmentSetColor(private val color: String?) : Action1<ItemOptionsAdapter> {
    override fun call(adapter: ItemOptionsAdapter) {
        adapter.setColor(color!!)
    }
}
