/*
 * Asks the adapter to rebind row 0, which should be the header.
 */
package com.ellenia.direto.adapters

class SetLogoImageAction(private val adapter: MenuAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(0)
    }
}
