/*
 * Each call starts its own daemon Timer thread, so a pending check never keeps the process from
 * exiting.
 */
package com.ellenia.direto.extensions

import android.arch.lifecycle.MediatorLiveData
import java.util.Timer

/**
 * Runs onEmpty if the live data still holds no value five seconds from now.
 */
fun MediatorLiveData<*>.ifEmpty(onEmpty: () -> Unit) {
    Timer(true).schedule(IfEmptyTask(this, onEmpty), 5000L)
}
