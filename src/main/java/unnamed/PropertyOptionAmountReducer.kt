/*
 * Folds PropertyOptionAmount values into a running Double as an RxJava Func2. maxAction (kind 0)
 * keeps the larger of the accumulator and price times amount, and minAction (kind 1) keeps the
 * smaller.
 */
package unnamed

import com.ellenia.direto.model.wrapper.PropertyOptionAmount

import rx.functions.Func2

class PropertyOptionAmountReducer(@JvmField val kind: Int) : Func2<kotlin.Double, PropertyOptionAmount, kotlin.Double> {

	override fun call(o: Double, o2: PropertyOptionAmount): Double {
		when (kind) {
			0 -> {
				var previous: Double = o
				var current: PropertyOptionAmount = o2
					// Example: previous 10.0, price 4.5 and amount 3 give 13.5, which replaces
					// 10.0. A null price or amount throws through !!.
					if (current.option.price!! * current.amount!!.toDouble() > previous) {
						previous = current.option.price!! * current.amount!!.toDouble()
					}
					return previous
			}
			1 -> {
				var previous: Double = o
				var current: PropertyOptionAmount = o2
					// The result never exceeds the incoming value, so a seed of 0.0 stays 0.0
					// unless some product is negative.
					if (current.option.price!! * current.amount!!.toDouble() < previous) {
						previous = current.option.price!! * current.amount!!.toDouble()
					}
					return previous
			}
			else -> throw NullPointerException()
		}
	}

	companion object {
		@JvmField
		val maxAction: PropertyOptionAmountReducer = PropertyOptionAmountReducer(0)

		@JvmField
		val minAction: PropertyOptionAmountReducer = PropertyOptionAmountReducer(1)
	}
}
