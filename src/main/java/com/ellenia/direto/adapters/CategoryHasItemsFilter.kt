/*
 * Rx predicate that passes only categories whose items list is non-null and non-empty.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.Category

import rx.functions.Func1

object CategoryHasItemsFilter : Func1<Category, Boolean> {
    override fun call(category: Category): Boolean {
        return category.items != null && category.items!!.isNotEmpty()
    }
}
