package unnamed

import com.ellenia.direto.adapters.PaymentMethodAdapter
import kotlin.jvm.internal.Lambda

/**
 * This takes no argument. Both kinds refresh the row at index (its check state changed) on adapter, which must be a
 * PaymentMethodAdapter.
 */
class PaymentMethodSelectLambda(@JvmField val kind: Int, @JvmField val index: Int, @JvmField val adapter: kotlin.Any?) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {

	override fun invoke() {
		when (kind) {
			0 -> (adapter as PaymentMethodAdapter).notifyItemChanged(index)
			1 -> (adapter as PaymentMethodAdapter).notifyItemChanged(index)
			else -> throw NullPointerException()
		}
	}
}
