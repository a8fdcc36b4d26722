package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.User
import kotlin.jvm.internal.Ref

/**
 * Redraws the user info row at index; the index is fixed when constructed.
 */
class ReloadUserInfoAction(private val index: Int, private val adapter: ProfileAdapter, user: User, ref: Ref.BooleanRef): () -> Unit {override fun invoke() = adapter.notifyItemChanged(index)}
