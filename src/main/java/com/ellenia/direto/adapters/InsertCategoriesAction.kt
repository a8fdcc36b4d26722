/*
 * Tells the adapter that categories.size rows were inserted starting at position; the rows list
 * must already hold them.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.Category

class InsertCategoriesAction(
        private val adapter: MenuAdapter,
        private val position: Int,
        private val categories: List<Category>
) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemRangeInserted(position, categories.size)
    }
}
