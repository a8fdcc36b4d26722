/*
 * Packages a full OrderAdapter refresh as a callable that can run later.
 */
package com.ellenia.direto.adapters

class ItemsChangedNotifier(private val adapter: OrderAdapter) : Function0<Unit> {
	override fun invoke() {
		adapter.notifyDataSetChanged()
	}
}
