// Stand-in for Puree's logger (Puree is not served here): send(log) sends a log to the outputs
// registered for its class, flush() flushes every output now.
package com.cookpad.puree;

import com.cookpad.puree.outputs.PureeBufferedOutput;
import com.google.gson.Gson;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PureeLogger {
    private final Gson gson;
    private final Map<Class<?>, List<PureeBufferedOutput>> outputs;
    private final Set<PureeBufferedOutput> allOutputs = new LinkedHashSet<>();

    PureeLogger(PureeConfiguration configuration) {
        this.gson = configuration.gson;
        this.outputs = configuration.outputs;
        for (List<PureeBufferedOutput> list : outputs.values()) allOutputs.addAll(list);
        for (PureeBufferedOutput output : allOutputs) output.initialize(configuration.storage, configuration.executor);
    }

    public void send(PureeLog log) {
        List<PureeBufferedOutput> list = outputs.get(log.getClass());
        if (list == null) return;
        for (PureeBufferedOutput output : list) output.receive(gson.toJsonTree(log).getAsJsonObject());
    }

    public void flush() {
        for (PureeBufferedOutput output : allOutputs) output.flush();
    }
}
