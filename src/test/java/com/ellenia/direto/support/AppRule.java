/*
 * A JUnit rule that runs before each test to reset the app's static preferences and settings, give
 * the device an id, and start the Backend server with the app pointed at its base URL. After the
 * test it waits for in-flight requests to finish and their answers to land. It then unregisters
 * keyboard listeners, stops the server and drops the shared LocalBroadcastManager, so the next
 * test gets a fresh one. await is the polling loop every test uses: it runs the main looper,
 * checks a condition, and sleeps briefly between tries.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.KeyboardUtilsCompat;
import com.rw.keyboardlistener.KeyboardUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in, points the app at it, and drives the main looper until a screen settles. */
public class AppRule extends ExternalResource {

    public DeliveryApplication app;

    @Override
    protected void before() {
        // Robolectric's application is the app's own DeliveryApplication, and the tests reach its
        // client and component through this field.
        app = (DeliveryApplication) RuntimeEnvironment.getApplication();
        // The app keeps its preferences in a static singleton; a test starts from the fresh ones of its own app.
        AppPreferences.instance = null;
        // So are the app's settings; a fresh app has no store chosen yet, its own brand and no brand colour.
        AppSettings.getInstance().setStoreEncoded(null);
        AppSettings.getInstance().setBrandEncoded(AppPreferences.getInstance().getBrandEncoded(app));
        AppSettings.getInstance().setColor(Color.BLACK);
        // A device always has an id; Robolectric's settings start without one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        // The server starts last, after preferences and settings are reset, and the app's requests
        // go to the URL it returns.
        app.setBaseUrl(Backend.start());
    }

    @Override
    protected void after() {
        // The next test shares this main looper and the app's statics: the answers to this test's
        // requests land here, while its app is still up.
        try {
            // Waiting first keeps late answers from reaching the next test; the finally block
            // still tears down if the wait times out.
            settle();
        } finally {
            // Nothing destroys this test's screens; the keyboard stand-in would lay out their windows later,
            // and the support library's process-wide broadcast manager keeps their receivers.
            for (KeyboardUtils.SoftKeyboardToggleListener l : new ArrayList<>(KeyboardUtils.sListenerMap.keySet())) KeyboardUtilsCompat.unregisterListener(l);
            Backend.stop();
            try {
                Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
                instance.setAccessible(true);
                // Clearing the static field makes the next getInstance call create a new manager
                // with no receivers.
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request of the app has been in flight for 300 ms, and their answers have landed. */
    public void settle() {
        // A one-element array holds the time of the last busy moment so the lambda can update it.
        // For example, if calls are seen running until t = 1000 ms, settle returns at the first
        // check after t = 1300 ms.
        long[] quiet = {System.currentTimeMillis()};
        await(() -> {
            // Any running call restarts the quiet period.
            if (app.getOkHttpClient().dispatcher().runningCallsCount() > 0) quiet[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quiet[0] > 300;
        });
    }

    /** Launches the activity that the launcher intent of the manifest names. */
    public Activity launch() throws ClassNotFoundException {
        return Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Runs the main looper (network answers come back on it) until the condition holds, for at most 30 s:
     * on a shared machine one step can take seconds, and the bound only limits how long a broken test hangs.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // idle runs everything queued on the main looper, including network callbacks posted
            // there, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // A short sleep lets background threads make progress between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws, so a condition that is never met ends the test with this message.
        fail("condition not met within 30 s");
    }
}
