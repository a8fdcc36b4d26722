/*
 * Replays a cached LiveData value to the same lifecycle owner; otherwise it subscribes once for a
 * single value.
 */
package com.ellenia.direto.utils

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import java.lang.ref.WeakReference

class CachedLiveData<T>(private val liveData: LiveData<T>) {

    private var value: T? = null
    private var owner = WeakReference<LifecycleOwner>(null)

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        val cachedValue = value
        if (cachedValue != null && this.owner.get() != null && this.owner.get() == owner) {
            observer.onChanged(cachedValue)
        } else {
            this.owner = WeakReference(owner)
            liveData.observe(owner, object : Observer<T> {
                override fun onChanged(t: T?) {
                    value = t
                    observer.onChanged(t)
                    // Removing itself after the first emission makes each subscription one-shot,
                    // and a null emission leaves nothing to replay, so the next observe subscribes
                    // again.
                    liveData.removeObserver(this)
                }
            })
        }
    }
}
