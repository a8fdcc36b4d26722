// Stand-in for Fabric's Logger (Fabric is not served here): e(...) logs an error; c(...), under
// the name its caller uses, a warning.
package io.fabric.sdk.android;

public interface Logger {
    void e(String tag, String message, Throwable t);

    void c(String tag, String message, Throwable t);
}
