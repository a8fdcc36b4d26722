package util.rx.observable.schedulers

import app.util.AppUtils
import rx.Observable

/**
 * Subscribes on the io scheduler and delivers on the main thread, as AppUtils.subscribeOnDefault
 * does.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.applySchedulers(): Observable<T> = AppUtils.subscribeOnDefault(this) as Observable<T>
