package com.ellenia.direto.adapters

/**
 * Announces the removal of the card row at index.
 */
class RemoveCardAdapterAction(private val adapter: ProfileAdapter, private val index: Int): () -> Unit {override fun invoke() = adapter.notifyItemRemoved(index)}
