package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.support.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void deliveryOpensTheAddressFlowAndClosesTheChooser() throws Exception {
        Activity main = rule.launch();
        AppRule.await(() -> main.findViewById(R.id.buttonDelivery).isShown());

        main.findViewById(R.id.buttonDelivery).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AddressParentFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutTheServerTheChooserShowsTheErrorInsteadOfTheChoices() throws Exception {
        Backend.stop();
        Activity main = rule.launch();
        TextView error = main.findViewById(R.id.labelEmpty);

        AppRule.await(error::isShown);

        assertEquals(main.getString(R.string.generic_error), error.getText().toString());
        assertFalse(main.findViewById(R.id.buttonDelivery).isShown());
        assertFalse(main.findViewById(R.id.buttonTakeout).isShown());
    }
}
