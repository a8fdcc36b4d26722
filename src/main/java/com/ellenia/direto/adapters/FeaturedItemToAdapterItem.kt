/*
 * Wraps an item as a plain item row; its type becomes 6 or 2 depending on featuredItemType.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.adapters.MenuAdapter.AdapterItem
import com.ellenia.direto.model.entity.Item

import rx.functions.Func1

object FeaturedItemToAdapterItem : Func1<Item, AdapterItem> {

    override fun call(item: Item): AdapterItem {
        return AdapterItem(item)
    }
}
