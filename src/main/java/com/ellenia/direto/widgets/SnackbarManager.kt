/*
 * Coordinates snackbar-like views so that each manager shows one at a time, with one current
 * record and one waiting record. show() queues a callback and asks the current callback to dismiss
 * with a consecutive event. The waiting record becomes current only when dismiss() is later called
 * for the current callback. Timeouts are main-looper messages tagged with their record, and every
 * public method works under one lock.
 */
package com.ellenia.direto.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.support.v4.util.ArrayMap
import java.lang.ref.WeakReference

internal class SnackbarManager {

    private val lock = Any()

    private var currentRecord: SnackbarRecord? = null
    /**
     * At most one record waits; a show() from a different callback replaces the waiting record
     * rather than queueing behind it.
     */
    private var nextRecord: SnackbarRecord? = null

    private val handler: Handler = Handler(Looper.getMainLooper()) { message ->
        when (message.what) {
            MSG_TIMEOUT -> {
                onTimeout(message.obj as SnackbarRecord)
                true
            }
            else -> false
        }
    }

    interface Callback {
        fun show()
        fun dismiss(event: Int)
    }

    /**
     * Holds the callback weakly, so a record does not keep its view alive; once the reference is
     * cleared, the record matches no callback.
     */
    private class SnackbarRecord(var duration: Int, callback: SnackbarManager.Callback?) : Any() {
        var paused: Boolean = false
        val callbackRef: WeakReference<SnackbarManager.Callback>

        init {
            this.callbackRef = WeakReference(callback)
        }

        fun matches(callback: SnackbarManager.Callback?): Boolean {
            return callback != null && this.callbackRef.get() === callback
        }
    }

    private fun scheduleTimeout(r: SnackbarRecord) {
        if (r.duration == DURATION_INDEFINITE) {
            // If we're set to indefinite, we don't want to set a timeout
            return
        }

        // Duration codes work like this: -2 never times out, a positive value is taken as
        // milliseconds, -1 gives 1500 ms, and anything else falls back to 2750 ms (e.g. 0 yields
        // 2750).
        var durationMs = LONG_DURATION_MS
        if (r.duration > 0) {
            durationMs = r.duration
        } else if (r.duration == DURATION_SHORT) {
            durationMs = SHORT_DURATION_MS
        }
        this.handler.removeCallbacksAndMessages(r)
        this.handler.sendMessageDelayed(
            Message.obtain(this.handler, MSG_TIMEOUT, r),
            durationMs.toLong()
        )
    }

    fun show(duration: Int, callback: SnackbarManager.Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                currentRecord!!.duration = duration

                // If this is the SnackbarRecord currently being shown, call re-schedule it's
                // timeout
                handler.removeCallbacksAndMessages(currentRecord)
                scheduleTimeout(currentRecord!!)
                return
            } else if (isNext(callback)) {
                // We'll just update the duration
                nextRecord!!.duration = duration
            } else {
                // Else, we need to create a new record and queue it
                nextRecord = SnackbarRecord(duration, callback)
            }
            // If the current callback is still alive, it is told to dismiss and the new record
            // waits for dismiss(). If it was collected, the cancel returns false and the new
            // record is shown at once.
            if (currentRecord != null && cancelSnackbarLocked(currentRecord!!, DISMISS_EVENT_CONSECUTIVE)) {
                // If we currently have a Snackbar, try and cancel it and wait in line
                return
            } else {
                // Clear out the current record
                currentRecord = null
                // Otherwise, just show it now
                showNextSnackbarLocked()
            }
        }
    }

    /**
     * Called once a callback has finished hiding; a call for a callback that is not current is
     * ignored.
     */
    fun dismiss(callback: SnackbarManager.Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                currentRecord = null
                if (nextRecord != null) {
                    // Make next snackbar current and try to show it
                    showNextSnackbarLocked()
                }
            }
        }
    }

    /**
     * Only asks the callback to dismiss with the given event; the records change when dismiss()
     * follows.
     */
    fun dismissWithEvent(callback: SnackbarManager.Callback, event: Int) {
        synchronized<Unit>(this.lock) {
            if (isCurrent(callback)) {
                cancelSnackbarLocked(currentRecord!!, event)
            } else if (isNext(callback)) {
                cancelSnackbarLocked(nextRecord!!, event)
            }
        }
    }

    /**
     * Restarts the current record's timer from its full duration; a waiting or unknown callback is
     * ignored.
     */
    fun cancel(callback: SnackbarManager.Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord!!)
            }
        }
    }

    /**
     * Removing the record's messages stops its timer; the paused flag makes repeated calls
     * harmless and tells resumeTimeout to restart it.
     */
    fun pauseTimeout(callback: SnackbarManager.Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                val currentRecord = currentRecord
                if (!currentRecord!!.paused) {
                    currentRecord.paused = true
                    handler.removeCallbacksAndMessages(currentRecord)
                }
            }
        }
    }

    /**
     * Resuming schedules the full duration again, not the time that was left when paused.
     */
    fun resumeTimeout(callback: SnackbarManager.Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                val record = currentRecord
                if (record!!.paused) {
                    record.paused = false
                    scheduleTimeout(currentRecord!!)
                }
            }
        }
    }

    fun isShowing(callback: SnackbarManager.Callback): Boolean {
        synchronized(this.lock) {
            return isCurrent(callback) || isNext(callback)
        }
    }

    private fun onTimeout(r: SnackbarRecord) {
        synchronized(this.lock) {
            // A late message for a record that has since been replaced or dropped does nothing.
            if (currentRecord === r || nextRecord === r) {
                cancelSnackbarLocked(r, DISMISS_EVENT_TIMEOUT)
            }
        }
    }

    private fun cancelSnackbarLocked(record: SnackbarRecord, event: Int): Boolean {
        // A collected callback returns false without touching messages, which show() treats as
        // nothing to wait for.
        val callback = record.callbackRef.get() ?: return false
        this.handler.removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    private fun isCurrent(callback: SnackbarManager.Callback): Boolean {
        return currentRecord != null && currentRecord!!.matches(callback)
    }

    private fun isNext(callback: SnackbarManager.Callback): Boolean {
        return nextRecord != null && nextRecord!!.matches(callback)
    }

    /**
     * Promotes the waiting record even if its callback is gone and then clears it, so no dead
     * record stays current.
     */
    private fun showNextSnackbarLocked() {
        if (nextRecord != null) {
            currentRecord = nextRecord
            nextRecord = null

            val callback = currentRecord!!.callbackRef.get()
            if (callback != null) {
                callback.show()
            } else {
                // The callback doesn't exist any more, clear out the record
                currentRecord = null
            }
        }
    }

    companion object {
        private val instances = ArrayMap<String, SnackbarManager>()

        /**
         * Creates one manager per key on first request; later calls with the same key return that
         * instance, so only callers sharing a key share a queue.
         */
        fun getInstance(key: String): SnackbarManager {
            var instance = instances[key]
            if (instance == null) {
                instance = SnackbarManager()
                instances[key] = instance
            }
            return instance
        }

        private val MSG_TIMEOUT = 0

        private val DURATION_INDEFINITE = -2
        private val DURATION_SHORT = -1

        private val DISMISS_EVENT_TIMEOUT = 2
        private val DISMISS_EVENT_CONSECUTIVE = 4

        private val SHORT_DURATION_MS = 1500
        private val LONG_DURATION_MS = 2750
    }
}
