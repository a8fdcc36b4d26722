// Stand-in for Puree's retrying task runner (Puree is not served here): runs an output's flush
// after an interval, and again with a growing delay after a failure.
package com.cookpad.puree.retryable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RetryableTaskRunner {
    private final Runnable task;
    private final long intervalMillis;
    private final int maxRetryCount;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> future;
    private int retryCount;

    public RetryableTaskRunner(Runnable task, long intervalMillis, int maxRetryCount, ScheduledExecutorService executor) {
        this.task = task;
        this.intervalMillis = intervalMillis;
        this.maxRetryCount = maxRetryCount;
        this.executor = executor;
    }

    /** Schedules the task after the interval, unless it is scheduled already. */
    public synchronized void tryToStart() {
        if (future == null || future.isDone()) schedule(intervalMillis);
    }

    public synchronized void reset() {
        retryCount = 0;
    }

    public synchronized void retryLater() {
        retryCount++;
        if (retryCount > maxRetryCount) {
            // Gives up for now; the logs stay stored and go with the next flush.
            retryCount = 0;
            return;
        }
        schedule(intervalMillis << retryCount);
    }

    private void schedule(long delayMillis) {
        if (future != null) future.cancel(false);
        future = executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
