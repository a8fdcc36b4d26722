/*
 * Tells the ProfileAdapter that every row may have changed, forcing a full rebind.
 */
package com.ellenia.direto.adapters

class ReloadCardsCallback(private val adapter: ProfileAdapter): () -> Unit {override fun invoke() = adapter.notifyDataSetChanged()}
