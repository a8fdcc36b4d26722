/*
 * Orders payment methods by ascending sortOrder; each element is cast to $AutoValue_PaymentMethod,
 * so any other type throws ClassCastException.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.`$AutoValue_PaymentMethod`

class PaymentMethodsPresenterOnGotResponseSortBy1<T>: Comparator<T> {
            override fun compare(o1: T, o2: T): Int =
                    compareValues((o1 as `$AutoValue_PaymentMethod`).sortOrder,
                            (o2 as `$AutoValue_PaymentMethod`).sortOrder)
}
