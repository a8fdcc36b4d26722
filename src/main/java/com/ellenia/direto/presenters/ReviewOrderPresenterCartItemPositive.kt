/*
 * Passes only ids above zero, so 0 and negatives are dropped.
 */
package com.ellenia.direto.presenters

internal object ReviewOrderPresenterCartItemPositive : (Long) -> Boolean {

    override fun invoke(p1: Long): Boolean {
        return p1 > 0
    }
}
