/*
 * Wraps an RxJava Observable so that each value or error is delivered on the Android main thread
 * as an ItemOrError to every listener held in listenersByOwner. The upstream subscription is tied
 * to the lifecycle events of the owners it observes. ON_START subscribes, ON_STOP clears the
 * shared subscriptions once no owner is at least STARTED, and ON_DESTROY unregisters the owner.
 * Every read or change of the maps, including delivery to listeners, runs inside
 * synchronized(listenersByOwner).
 */
package com.ellenia.direto.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class LiveObservable<T>(private val source: Observable<T>) : LifecycleObserver {

    private val subscriptions = CompositeSubscription()
    private val listenersByOwner = HashMap<LifecycleOwner, MutableSet<Action1<ItemOrError<T>>>>()
    private val subscriptionsByOwner = HashMap<LifecycleOwner, CompositeSubscription>()

    /**
     * Checks each owner's current lifecycle state. clear() unsubscribes what is held but leaves
     * the composite usable for later adds.
     */
    fun unsubscribeIfNoneStarted() {
        if (listenersByOwner.keys.none {
            it.getLifecycle().currentState.isAtLeast(Lifecycle.State.STARTED)
        }) {
            subscriptions.clear()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun subscribeForUpdates(owner: LifecycleOwner) {
        synchronized(listenersByOwner) {
            // The composite is only ever cleared in this class, never unsubscribed, so each
            // ON_START adds another upstream subscription.
            if (!subscriptions.isUnsubscribed) {
                source.observeOn(AndroidSchedulers.mainThread())
                        .map {
                            ItemOrError<T>(it, null)
                        }
                        .onErrorReturn {
                            ItemOrError<T>(null, it)
                        }
                        .subscribe(Action1<ItemOrError<T>> { item ->
                            synchronized(listenersByOwner) {
                                listenersByOwner.values.flatten().forEach { it.call(item) }
                            }
                        })
                        .also { subscriptions.add(it) }
            }

            // any listener registered for this owner ends here with a NullPointerException
            listenersByOwner[owner]?.forEach {
                throw NullPointerException()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterObserver(owner: LifecycleOwner) {
        synchronized(listenersByOwner) {
            // Removing the observer stops further lifecycle callbacks from this owner. The owner's
            // listeners are dropped along with it.
            owner.lifecycle.removeObserver(this)
            listenersByOwner.remove(owner)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unsubscribeForUpdates(owner: LifecycleOwner) {
        synchronized(listenersByOwner) {
            // Runs before this owner's own entry is looked up. An owner that is stopping is
            // already below STARTED at this point, so it does not keep the subscriptions alive.
            unsubscribeIfNoneStarted()
            listenersByOwner[owner]?.also {
                subscriptionsByOwner[owner]?.clear()
            }
        }
    }

}
