/*
 * A Timber tree that passes log calls above DEBUG to a LogglyMessageBufferedOutput, which queues
 * them through Puree for bulk upload. The constructor registers that output for LogglyMessage
 * records. It then initializes Puree with Gson, SQLite storage and a one-thread scheduled
 * executor.
 */
package com.ellenia.direto.loggly;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.cookpad.puree.Puree;
import com.cookpad.puree.PureeConfiguration;
import com.cookpad.puree.storage.PureeSQLiteStorage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import timber.log.Timber;

public class BufferedLogglyTree extends Timber.Tree {
    public LogglyMessageBufferedOutput output;

    public BufferedLogglyTree(Application application, String token) {
        // The output is built first because it goes into the config map handed to Puree.initialize.
        this.output = new LogglyMessageBufferedOutput(token);

        Map logConfig = new HashMap<>();
        Context context = application.getApplicationContext();
        ScheduledExecutorService worker = Executors.newScheduledThreadPool(1);

        // The map was just created, so this lookup yields null and a fresh list holds the single
        // output.
        List logs = (List) logConfig.get(LogglyMessage.class);
        if (logs == null) {
            logs = new ArrayList<>();
        }
        logs.add(this.output);
        logConfig.put(LogglyMessage.class, logs);
        Puree.initialize(new PureeConfiguration(context, new Gson(), logConfig, new PureeSQLiteStorage(context),
                worker == null ? Executors.newScheduledThreadPool(1, new PureeConfiguration.BackgroundThreadFactory()) : worker));

    }

    @Override
    public boolean isLoggable(int priority) {
        // Only INFO, WARN, ERROR and ASSERT pass this check; VERBOSE and DEBUG are dropped.
        return priority > Log.DEBUG;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (isLoggable(priority)) {
            output.log(priority, tag, message, t);
        }
    }
}
