/*
 * Announces an insertion at the position read from the shared int box when invoked.
 */
package com.ellenia.direto.adapters

import kotlin.jvm.internal.Ref

class ReloadAddressCallback(private val adapter: ProfileAdapter, private val ref: Ref.IntRef): () -> Unit {override fun invoke() = adapter.notifyItemInserted(ref.element)}
