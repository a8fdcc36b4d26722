/*
 * Stands in for Android's activity launching in Robolectric: next takes the intent an activity
 * last started, and open builds the activity it names through create, start and resume.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Follows the app from one screen to the next, as Android does on startActivity. */
public final class Screens {
    private Screens() {
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; that class is loaded and checked to be an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that this one started last. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once.
        return open(shadowOf(from).getNextStartedActivity());
    }
}
