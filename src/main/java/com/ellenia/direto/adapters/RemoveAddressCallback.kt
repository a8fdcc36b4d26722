/*
 * Announces removal of the row at the fixed index, which RecyclerView expects after the entry has
 * left items.
 */
package com.ellenia.direto.adapters

class RemoveAddressCallback(private val adapter: ProfileAdapter, private val index: Int): () -> Unit {override fun invoke() = adapter.notifyItemRemoved(index)}
