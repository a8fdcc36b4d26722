/*
 * Holds RxJava Func1 predicates over PropertyOptionAmount. PROPERTY_PRESENT keeps non-null items
 * that have a property, and POSITIVE_AMOUNT keeps items whose amount is above zero.
 */
package unnamed

import com.ellenia.direto.model.wrapper.PropertyOptionAmount
import rx.functions.Func1

class `PropertyOptionFilter`(val kind: Int) : Func1<Any?, Boolean> {
    override fun call(p0: Any?): Boolean = when(kind) {
        0 -> hasProperty(p0 as PropertyOptionAmount?)
        1 -> hasPositiveAmount(p0 as PropertyOptionAmount)
        else -> throw NullPointerException()
    }

    companion object {
        val PROPERTY_PRESENT = PropertyOptionFilter(0)
        val POSITIVE_AMOUNT = PropertyOptionFilter(1)
    }

    /**
     * A null item yields false rather than throwing.
     */
    fun hasProperty(propertyOptionAmount: PropertyOptionAmount?): Boolean = propertyOptionAmount?.property != null

    /**
     * A null amount throws. An amount of 1 passes, while 0 or any negative value is rejected.
     */
    fun hasPositiveAmount(propertyOptionAmount: PropertyOptionAmount): Boolean = propertyOptionAmount.amount!! > 0
}
