// Stand-in for Fabric's Logger (Fabric is not served here). Names as their caller uses them:
// b(...) logs an error, c(...) a warning.
package io.fabric.sdk.android;

public interface Logger {
    void b(String tag, String message, Throwable t);

    void c(String tag, String message, Throwable t);
}
