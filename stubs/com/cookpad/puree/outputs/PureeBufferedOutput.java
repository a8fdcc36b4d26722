// Stand-in for Puree's buffered output (Puree is not served here). Logs received are stored;
// a flush, after an interval or on request, hands a batch of them to emit, whose AsyncResult
// deletes them once sent or retries later.
package com.cookpad.puree.outputs;

import com.cookpad.puree.async.AsyncResult;
import com.cookpad.puree.retryable.RetryableTaskRunner;
import com.cookpad.puree.storage.PureeStorage;
import com.cookpad.puree.storage.Records;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stores received logs and flushes batches through emit, deleting on success, retrying on failure;
 * interval, batch size and retries are fixed here, unlike Puree, where configure sets them.
 */
public abstract class PureeBufferedOutput {
    private static final long FLUSH_INTERVAL_MILLIS = 2 * 60 * 1000;
    private static final int LOGS_PER_REQUEST = 100;
    private static final int MAX_RETRY_COUNT = 5;

    private PureeStorage storage;
    private RetryableTaskRunner flushTask;
    private ScheduledExecutorService executor;

    public abstract String type();

    public abstract void emit(JsonArray logs, AsyncResult result);

    public void initialize(PureeStorage storage, ScheduledExecutorService executor) {
        this.storage = storage;
        this.executor = executor;
        this.flushTask = new RetryableTaskRunner(this::flushSync, FLUSH_INTERVAL_MILLIS, MAX_RETRY_COUNT, executor);
    }

    public void receive(final JsonObject log) {
        executor.execute(() -> {
            storage.insert(type(), log);
            flushTask.tryToStart();
        });
    }

    public void flush() {
        executor.execute(this::flushSync);
    }

    private void flushSync() {
        if (!storage.lock()) {
            flushTask.retryLater();
            return;
        }
        final Records records = storage.select(type(), LOGS_PER_REQUEST);
        if (records.isEmpty()) {
            storage.unlock();
            return;
        }
        emit(records.getJsonLogs(), new AsyncResult() {
            @Override
            public void success() {
                flushTask.reset();
                storage.delete(records);
                storage.unlock();
            }

            @Override
            public void fail() {
                flushTask.retryLater();
                storage.unlock();
            }
        });
    }
}
