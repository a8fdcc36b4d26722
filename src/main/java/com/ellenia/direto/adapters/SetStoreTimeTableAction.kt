/*
 * Rebinds row 0 so the header can show the updated time table.
 */
package com.ellenia.direto.adapters

class SetStoreTimeTableAction (private val adapter: MenuAdapter): () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(0)
    }
}
