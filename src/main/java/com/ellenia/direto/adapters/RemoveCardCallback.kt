/*
 * Announces removal of the card row at the fixed index once it has left items.
 */
package com.ellenia.direto.adapters

class RemoveCardCallback(private val adapter: ProfileAdapter, private val index: Int): () -> Unit {override fun invoke() = adapter.notifyItemRemoved(index)}
