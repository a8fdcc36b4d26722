/*
 * A TimerTask that passes onEmpty to ResourcesFlusher.runOnMainThread, but only if the LiveData
 * still holds null when the timer fires.
 */
package com.ellenia.direto.extensions

import android.arch.lifecycle.MediatorLiveData
import android.support.v7.app.ResourcesFlusher
import java.util.TimerTask

class IfEmptyTask(private val liveData: MediatorLiveData<*>, private val onEmpty: () -> Unit) : TimerTask() {
    override fun run() {
        // No value arrived before the timer fired
        if (liveData.value == null) {
            ResourcesFlusher.runOnMainThread({ onEmpty() }, null, 2)
        }
    }
}
