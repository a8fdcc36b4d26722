/*
 * Notifies removal of the user message row at the given position.
 */
package com.ellenia.direto.adapters

class RemoveUserMessageAction (private val adapter: MenuAdapter, private val position: Int): () -> Unit {
    override fun invoke() {
        adapter.notifyItemRemoved(position)
    }
}
