/*
 * Turns one item into an item row, so a stream of items can be mapped into adapter rows.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.adapters.SearchMenuAdapter.ItemRow
import com.ellenia.direto.adapters.SearchMenuAdapter.Row
import com.ellenia.direto.model.entity.Item

import rx.functions.Func1

object ItemToItemRow : Func1<Item, Row> {
    override fun call(item: Item): Row {
        return ItemRow(item)
    }

}
