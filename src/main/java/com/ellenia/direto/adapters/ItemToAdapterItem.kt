/*
 * Maps an item to a plain menu row so it can be passed to Rx map.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.adapters.MenuAdapter.AdapterItem
import com.ellenia.direto.model.entity.Item

import rx.functions.Func1

object ItemToAdapterItem : Func1<Item, AdapterItem> {
    override fun call(item: Item): AdapterItem {
        return AdapterItem(item)
    }
}
