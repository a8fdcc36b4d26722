/*
 * Announces an insertion at the position held in the shared int box, read only when invoked.
 */
package com.ellenia.direto.adapters

import kotlin.jvm.internal.Ref

class SelectAddressCallback(private val adapter: ProfileAdapter, private val ref: Ref.IntRef): () -> Unit {override fun invoke() = adapter.notifyItemInserted(ref.element)}
