/*
 * Expands a FeaturedItems block into menu rows: one block row of type 5 comes first, then, in
 * order, one row per item that passes ItemPresenceFilter's present and visible filters.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.adapters.MenuAdapter.AdapterItem
import com.ellenia.direto.model.entity.FeaturedItems

import rx.Observable
import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable

import unnamed.ItemPresenceFilter

object FeaturedItemsToAdapterItems : Func1<FeaturedItems, Observable<AdapterItem>> {
    override fun call(featuredItems: FeaturedItems): Observable<AdapterItem> {
        val observable = ScalarSynchronousObservable.create(AdapterItem(featuredItems)) as Observable<AdapterItem>

        // With a null items list, only the block row is emitted.
        return if (featuredItems.items != null) {
            observable.concatWith(Observable.from(featuredItems.items!!)
                    .map(FeaturedItemToAdapterItem)
                    .filter(ItemPresenceFilter.presentFilter)
                    .filter(ItemPresenceFilter.visibleFilter))
        } else {
            observable
        }
    }
}
