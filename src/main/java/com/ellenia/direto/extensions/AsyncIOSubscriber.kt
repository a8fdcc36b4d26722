/*
 * Forwards each onNext value to an optional callback; a null callback drops values.
 */
package com.ellenia.direto.extensions

import com.ellenia.direto.utils.OnNextSubscriber

class AsyncIOSubscriber(private val function: ((value: Any?) -> Unit)?) : OnNextSubscriber<Any?>() {
    override fun onNext(value: Any?) {
        function?.invoke(value)
    }
}
