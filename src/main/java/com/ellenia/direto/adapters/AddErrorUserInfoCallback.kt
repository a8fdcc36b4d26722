/*
 * Refreshes the ProfileAdapter row whose position is read from the shared int box each time it is
 * invoked.
 */
package com.ellenia.direto.adapters

import kotlin.jvm.internal.Ref

class AddErrorUserInfoCallback(private val adapter: ProfileAdapter, private val ref: Ref.IntRef): () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(ref.element)
    }
}
