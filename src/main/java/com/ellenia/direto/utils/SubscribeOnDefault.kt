package com.ellenia.direto.utils

import app.util.AppUtils
import rx.Observable

/**
 * Subscribes on the io scheduler and delivers on the main thread (AppUtils.subscribeOnDefault).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.subscribeOnDefault(): Observable<T> = AppUtils.subscribeOnDefault(this) as Observable<T>
