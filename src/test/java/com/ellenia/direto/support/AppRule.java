package com.ellenia.direto.support;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.utils.AppSettings;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in, points the app at it, and drives the main looper until a screen settles. */
public class AppRule extends ExternalResource {

    public DeliveryApplication app;

    @Override
    protected void before() {
        app = (DeliveryApplication) RuntimeEnvironment.getApplication();
        // The app keeps its preferences in a static singleton; a test starts from the fresh ones of its own app.
        AppPreferences.instance = null;
        // So are the app's settings; a fresh app has no store chosen yet.
        AppSettings.getInstance().setStoreEncoded(null);
        // A device always has an id; Robolectric's settings start without one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        app.setBaseUrl(Backend.start());
    }

    @Override
    protected void after() {
        Backend.stop();
    }

    /** Launches the activity that the launcher intent of the manifest names. */
    public Activity launch() throws ClassNotFoundException {
        return Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Runs the main looper (network answers come back on it) until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }
}
