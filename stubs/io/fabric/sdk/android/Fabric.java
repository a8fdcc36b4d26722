// Stand-in for Fabric (not served here): nothing is reported anywhere; its logger writes to
// android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * with(...) ignores the context and kits, so no kit starts, unlike the real Fabric.
 */
public final class Fabric {
    private static final Logger LOGGER = new Logger() {
        @Override
        public void e(String tag, String message, Throwable t) {
            Log.e(tag, message, t);
        }

        @Override
        public void c(String tag, String message, Throwable t) {
            Log.w(tag, message, t);
        }
    };
    private static Fabric instance;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Object... kits) {
        if (instance == null) instance = new Fabric();
        return instance;
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
