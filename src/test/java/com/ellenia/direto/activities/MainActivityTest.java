/*
 * Launches the app and checks the launcher, which must be MainActivity. Its Delivery and Takeout
 * buttons must both show and carry the brand colour as the default colour of their background
 * tint.
 */
package com.ellenia.direto.activities;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void launcherShowsTheChooserInTheBrandColour() throws Exception {
        Activity activity = rule.launch();
        assertTrue(activity instanceof MainActivity);

        // The tint can come after the buttons show, so the wait needs both the shown state and a
        // non-null tint list before colours are compared.
        AppRule.await(() -> {
            View delivery = activity.findViewById(R.id.buttonDelivery);
            return delivery != null && delivery.isShown() && ViewCompat.getBackgroundTintList(delivery) != null;
        });
        // The colour is parsed from the hex string, so the check compares the same ARGB int that
        // the tint list holds.
        int brandColour = Color.parseColor("#C62828");
        for (int id : new int[]{R.id.buttonDelivery, R.id.buttonTakeout}) {
            View button = activity.findViewById(id);
            assertTrue(button.isShown());
            assertEquals(brandColour, ViewCompat.getBackgroundTintList(button).getDefaultColor());
        }
    }
}
