/*
 * Expands one category into a stream of menu rows: the category row comes first, followed in list
 * order by one row per item that passes both ItemVisibilityFilter2 filters.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.adapters.MenuAdapter.AdapterItem
import com.ellenia.direto.model.entity.Category

import rx.Observable
import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable

import unnamed.ItemVisibilityFilter2

object CategoryToAdapterItems : Func1<Category, Observable<AdapterItem>> {
    override fun call(category: Category): Observable<AdapterItem> {
        val observable = ScalarSynchronousObservable.create(AdapterItem(category)) as Observable<AdapterItem>

        // A null items list yields only the category row, and concatWith emits the item rows only
        // after that row, so the category always precedes its items.
        return if (category.items != null) {
            observable.concatWith(Observable.from(category.items!!)
                    .map(ItemToAdapterItem)
                    .filter(ItemVisibilityFilter2.presentFilter)
                    .filter(ItemVisibilityFilter2.visibleFilter))
        } else {
            observable
        }
    }
}
