/*
 * Notifies the menu adapter that one row was inserted at position 0.
 */
package com.ellenia.direto.adapters

class AddHeaderAction(private val adapter: MenuAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemInserted(0)
    }
}
