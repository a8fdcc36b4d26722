/*
 * A single entry point, so callers need not create a BackgroundExecutor themselves. Each call
 * makes a new executor.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.utils.BackgroundExecutor

/**
 * Runs background off the main thread through a BackgroundExecutor and hands its result to then on
 * the main thread; with no then the result is dropped.
 */
fun <T> doAsync(background: () -> T, then: ((T) -> Unit)? = null) {
    BackgroundExecutor().execute(background, then)
}
