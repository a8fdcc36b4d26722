// Stand-in for Puree (not served here), a log pipeline: logs are buffered in storage and sent in
// batches by each output's emit. a(configuration) initializes; send(log) logs; a() checks that
// it is initialized (else NotInitializedException) and b is the logger, the names one caller
// uses for those.
package com.cookpad.puree;

public final class Puree {
    public static PureeLogger b;

    private Puree() {
    }

    public static synchronized void a(PureeConfiguration configuration) {
        b = new PureeLogger(configuration);
    }

    public static void a() {
        if (b == null) throw new NotInitializedException();
    }

    public static void send(PureeLog log) {
        a();
        b.a(log);
    }

    public static class NotInitializedException extends IllegalStateException {
        public NotInitializedException() {
            super("Puree is not initialized.");
        }
    }
}
