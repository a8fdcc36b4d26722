/*
 * Rebinds the row just after the header; with no header in rows, indexOf gives -1 and row 0 is
 * rebound.
 */
package com.ellenia.direto.adapters

class SetUserMessageAction (private val adapter: MenuAdapter): () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(adapter.rows.indexOf(adapter.header) + 1)
    }
}
