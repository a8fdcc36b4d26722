/*
 * On the first value it receives, unsubscribes the wrapped subscriber and then itself.
 */
package com.ellenia.direto.base

import com.ellenia.direto.utils.OnNextSubscriber

import rx.Subscriber

class UnsubscribeOnDestroySubscriber(private val subscriber: Subscriber<*>) : OnNextSubscriber<Boolean>() {
  override fun onNext(value: Boolean?) {
    subscriber.unsubscribe()
    unsubscribe()
  }
}
