/*
 * Announces a ProfileAdapter insertion at the position the shared int box holds at the moment this
 * is invoked, not when built.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.Address
import kotlin.jvm.internal.Ref

class ReloadAddressInlinedCallback2(private val adapter: ProfileAdapter, private val ref: Ref.IntRef, onSelected: ((address: Address) -> Unit)?, onRemoved: (() -> Unit)?): () -> Unit {override fun invoke() = adapter.notifyItemInserted(ref.element)}
