/*
 * Fakes an installed version below the server's minimum and opens the brand screen. It then checks
 * that the update dialog's positive button starts a view intent for the app's store listing and
 * finishes the screen.
 */
package com.ellenia.direto.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J04: an app older than the server's minimum version asks to be updated. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionCheckerTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void anAppOlderThanTheMinimumVersionSendsTheUserToTheStoreListing() throws Exception {
        // The server asks for 1.0.0 at least.
        shadowOf(rule.app.getPackageManager()).getInternalMutablePackageInfo(rule.app.getPackageName()).versionName = "0.9";
        // The brand screen is built from the app's own intent, so the version check runs as it
        // does when the app launches.
        Activity brand = Screens.open(IntentsFactory.instance.createBrandIntent(rule.app, false));

        // The dialog may not be showing when the screen is built, so the test waits for it.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(brand.getString(R.string.update_your_app), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before the started intent is
        // inspected.
        shadowOf(getMainLooper()).idle();
        Intent market = shadowOf(brand).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The listing is identified by the app's package name.
        assertEquals("market://details?id=" + rule.app.getPackageName(), market.getDataString());
        // The brand screen finishes as well, so the outdated app does not stay on it.
        assertTrue(brand.isFinishing());
    }
}
