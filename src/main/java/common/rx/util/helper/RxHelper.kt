/*
 * Static Java entry to AppUtils.subscribeOnDefault that casts its result back to Observable<T>,
 * hence the unchecked-cast suppression.
 */
package common.rx.util.helper

import app.util.AppUtils
import rx.Observable

/**
 * Subscribes on the io scheduler and delivers on the main thread, as AppUtils.subscribeOnDefault
 * does.
 */
object RxHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> subscribeOnDefault(observable: Observable<T>): Observable<T> = AppUtils.subscribeOnDefault(observable) as Observable<T>
}
