/*
 * Callable reporting one row inserted at index 0 of a PaymentMethodAdapter.
 */
package com.ellenia.direto.adapters

class ShowLoadingAction(private val adapter: PaymentMethodAdapter) : Function0<Unit> {
	override fun invoke() {
		adapter.notifyItemInserted(0)
	}
}
