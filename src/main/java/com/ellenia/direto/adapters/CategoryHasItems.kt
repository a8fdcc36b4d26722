/*
 * Passes a category only when its items list is present and holds at least one item.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.Category

import rx.functions.Func1

object CategoryHasItems : Func1<Category, Boolean> {
    override fun call(category: Category): Boolean {
        return category.items?.isNotEmpty() ?: false
    }
}
