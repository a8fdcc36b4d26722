/*
 * Invokes the callback on the first value it gets, then unsubscribes itself.
 */
package com.ellenia.direto.base

import com.ellenia.direto.utils.OnNextSubscriber

class WhenInitializedSubscriber(private val callback: () -> Unit) : OnNextSubscriber<Boolean>() {
  override fun onNext(value: Boolean?) {
    callback.invoke()
    unsubscribe()
  }
}
