/*
 * Requests a rebind of row 0, the expected header position.
 */
package com.ellenia.direto.adapters

class SetHeaderBackgroundImageAction(private val adapter: MenuAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(0)
    }
}
