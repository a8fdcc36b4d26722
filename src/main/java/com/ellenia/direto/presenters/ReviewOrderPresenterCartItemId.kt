/*
 * Maps a cart entry to its item id, or 0 when it has no item.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal object ReviewOrderPresenterCartItemId : (ItemWithProperties) -> Long {

    override fun invoke(t: ItemWithProperties): Long {
        return t.item?.itemId ?: 0
    }
}
