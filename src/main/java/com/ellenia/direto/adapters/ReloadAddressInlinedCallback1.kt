/*
 * Announces a ProfileAdapter insertion at the position held in the shared int box, read at
 * invocation rather than at construction.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.Address
import kotlin.jvm.internal.Ref

class ReloadAddressInlinedCallback1(private val adapter: ProfileAdapter, private val ref: Ref.IntRef, onSelected: ((address: Address) -> Unit)?, onRemoved: (() -> Unit)?): () -> Unit {override fun invoke() = adapter.notifyItemInserted(ref.element)}
