// Stand-in for Puree's configuration (Puree is not served here): the outputs per log class, the
// storage buffering the logs and the executor the outputs work on.
package com.cookpad.puree;

import android.content.Context;
import android.os.Process;

import com.cookpad.puree.outputs.PureeBufferedOutput;
import com.cookpad.puree.storage.PureeStorage;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Holds the Gson, per-class outputs, storage and executor; this stub drops the context argument,
 * unlike Puree, which keeps it.
 */
public class PureeConfiguration {
    final Gson gson;
    final Map<Class<?>, List<PureeBufferedOutput>> outputs;
    final PureeStorage storage;
    final ScheduledExecutorService executor;

    public PureeConfiguration(Context context, Gson gson, Map<Class<?>, List<PureeBufferedOutput>> outputs,
                              PureeStorage storage, ScheduledExecutorService executor) {
        this.gson = gson;
        this.outputs = outputs;
        this.storage = storage;
        this.executor = executor;
    }

    public static class BackgroundThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(final Runnable runnable) {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }, "puree");
            thread.setDaemon(true);
            return thread;
        }
    }
}
