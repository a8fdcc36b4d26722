/*
 * Launches the app's main screen and drives its choice between delivery and takeout. The first
 * test presses delivery. It checks the started intent and the chooser closing, then opens the
 * address screen and checks that its toolbar, tabs and zip button carry the brand colour. The
 * second stops the backend before launch so the chooser shows its error and a retry snackbar. It
 * then restarts the backend on the same port and checks that retry loads both choices.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Screens;
import com.ellenia.direto.utils.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07: the launcher's choice between delivery and takeout (takeout: BrandFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class MainAddressFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void deliveryOpensTheAddressFlowInTheBrandColourAndClosesTheChooser() throws Exception {
        AppSettings.getInstance().setColor(Color.BLACK); // a fresh app's, whatever an earlier test left
        Activity main = rule.launch();
        AppRule.await(() -> main.findViewById(R.id.buttonDelivery).isShown());

        main.findViewById(R.id.buttonDelivery).performClick();

        // Robolectric records the started activity without launching it. The intent is checked
        // first, then opened by hand with Screens.open.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AddressParentFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertTrue(main.isFinishing());

        Activity address = Screens.open(next);
        PagerAdapter pages = ((ViewPager) address.findViewById(R.id.viewpager)).getAdapter();
        // The pager fills after launch, and the zip button only exists once its page is built, so
        // both are awaited before the colours are read.
        AppRule.await(() -> pages.getCount() > 0 && address.findViewById(R.id.zip_button) != null);
        int brandColour = Color.parseColor("#C62828");
        // The setting was reset to black beforehand, so a match shows the flow itself applied the
        // brand colour to these views.
        assertEquals(brandColour, ((ColorDrawable) address.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(brandColour, ((ColorDrawable) address.findViewById(R.id.tabs).getBackground()).getColor());
        assertEquals(brandColour, ViewCompat.getBackgroundTintList(address.findViewById(R.id.zip_button)).getDefaultColor());
    }

    @Test
    public void withoutTheServerTheChooserShowsTheErrorAndItsRetryLoadsTheChoicesOnceTheServerIsBack() throws Exception {
        // The port is read before stopping so the backend can later come back where the app still
        // points.
        int port = URI.create(Backend.baseUrl()).getPort();
        Backend.stop();
        Activity main = rule.launch();
        TextView error = main.findViewById(R.id.labelEmpty);

        AppRule.await(error::isShown);

        assertEquals(main.getString(R.string.generic_error), error.getText().toString());
        assertFalse(main.findViewById(R.id.buttonDelivery).isShown());
        assertFalse(main.findViewById(R.id.buttonTakeout).isShown());

        // A one-element array lets the polling lambda store the found view. Java lambdas cannot
        // assign a local variable.
        View[] retry = new View[1];
        AppRule.await(() -> (retry[0] = main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action)) != null && retry[0].isShown());
        assertEquals(main.getString(R.string.retry), ((TextView) retry[0]).getText().toString());

        Backend.start(port); // back where the app looks for it
        retry[0].performClick();
        AppRule.await(() -> main.findViewById(R.id.buttonDelivery).isShown() && main.findViewById(R.id.buttonTakeout).isShown());
        assertFalse(error.isShown());
    }
}
