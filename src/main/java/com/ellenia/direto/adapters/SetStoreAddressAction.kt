/*
 * Asks the adapter to rebind row 0, where the header is expected to be.
 */
package com.ellenia.direto.adapters

class SetStoreAddressAction(private val adapter: MenuAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(0)
    }
}
