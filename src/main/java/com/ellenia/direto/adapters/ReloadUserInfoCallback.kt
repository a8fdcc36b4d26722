/*
 * Refreshes the ProfileAdapter row at the index captured when constructed, so later shifts in the
 * list are not reflected.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.User
import kotlin.jvm.internal.Ref

class ReloadUserInfoCallback(private val index: Int, private val adapter: ProfileAdapter, user: User, ref: Ref.BooleanRef): () -> Unit {override fun invoke() = adapter.notifyItemChanged(index)}
