/*
 * Callback that, when invoked, tells its adapter one row was inserted at position 0.
 */
package com.ellenia.direto.adapters

/**
 * Announces the loading row just put at position 0.
 */
class PaymentMethodAdapterShowLoading1(private val adapter: PaymentMethodAdapter) : Function0<Unit> {
	override fun invoke() {
		adapter.notifyItemInserted(0)
	}
}
