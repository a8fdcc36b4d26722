/*
 * Reads the store id from app preferences, giving 0 when none is stored.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.AppPreferences

internal object StoreIdProvider : () -> Long {

    override fun invoke(): Long = AppPreferences.getInstance().getLong("store_id", 0L)

}
