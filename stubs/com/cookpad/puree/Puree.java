// Stand-in for Puree (not served here), a log pipeline: logs are buffered in storage and sent in
// batches by each output's emit. initialize(configuration) sets it up; send(log) logs; flush()
// sends the buffered logs now. Before initialize both throw NotInitializedException.
package com.cookpad.puree;

public final class Puree {
    private static PureeLogger logger;

    private Puree() {
    }

    public static synchronized void initialize(PureeConfiguration configuration) {
        logger = new PureeLogger(configuration);
    }

    private static void checkIfPureeHasInitialized() {
        if (logger == null) throw new NotInitializedException();
    }

    public static void send(PureeLog log) {
        checkIfPureeHasInitialized();
        logger.send(log);
    }

    public static void flush() {
        checkIfPureeHasInitialized();
        logger.flush();
    }

    public static class NotInitializedException extends IllegalStateException {
        public NotInitializedException() {
            super("Puree is not initialized.");
        }
    }
}
