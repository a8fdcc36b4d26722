/*
 * Callable telling a PaymentMethodAdapter that a block of rows was inserted at startPosition. The
 * block's size is the methods list's count.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.PaymentMethod

class NotifyInsertedAction(private val adapter: PaymentMethodAdapter, private val startPosition: Int, private val methods: List<PaymentMethod>) : Function0<Unit> {
	override fun invoke() {
		adapter.notifyItemRangeInserted(startPosition, methods.count())
	}
}
