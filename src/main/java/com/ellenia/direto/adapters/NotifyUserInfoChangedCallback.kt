/*
 * Marks positions 0 through 4 as changed: the four UserInfoTypes values plus one makes a count of
 * 5, starting at position 0.
 */
package com.ellenia.direto.adapters

class NotifyUserInfoChangedCallback(private val adapter: ProfileAdapter): () -> Unit {override fun invoke() = adapter.notifyItemRangeChanged(0, ProfileAdapter.UserInfoTypes.values().size + 1)}
