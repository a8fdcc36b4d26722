/*
 * Expands one category into a row stream: its category row first, then a row for each of its items
 * that passes the visible and available filters, kept in list order.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.adapters.SearchMenuAdapter.CategoryRow
import com.ellenia.direto.adapters.SearchMenuAdapter.Row
import com.ellenia.direto.model.entity.Category

import rx.Observable
import rx.functions.Func1

import unnamed.ItemVisibilityFilter

object CategoryToItemsObservable : Func1<Category, Observable<Row>> {
    override fun call(category: Category): Observable<Row> {
        val categoryRow: Observable<Row> = Observable.just(CategoryRow(category))
        // When the items list is null, the stream holds only the category row.
        return category.items?.let {
            categoryRow.concatWith(Observable.from(it)
                    .filter(ItemVisibilityFilter.visible)
                    .filter(ItemVisibilityFilter.available)
                    .map(ItemToItemRow))
        } ?: categoryRow
    }


}
