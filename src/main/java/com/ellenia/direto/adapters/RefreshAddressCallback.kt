/*
 * Redraws the single ProfileAdapter row at the index fixed at construction.
 */
package com.ellenia.direto.adapters

class RefreshAddressCallback(private val adapter: ProfileAdapter, private val index: Int): () -> Unit {override fun invoke() = adapter.notifyItemChanged(index)}
