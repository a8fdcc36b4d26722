/*
 * Notifies the adapter that the single row at position was removed.
 */
package com.ellenia.direto.adapters

class RemoveCategoryAction(
        private val adapter: MenuAdapter,
        private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemRemoved(position)
    }
}
