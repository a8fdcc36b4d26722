/*
 * Prepares a cart with Checkout.prepare's final flag set to true. The test then checks the payment
 * choice that finishCart opens: its type, its two buttons, and the screens they start. The insert
 * button starts the card-details fragment, and the offline button starts the payment-methods
 * screen.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.OnOrOfflinePaymentActivity;
import com.ellenia.direto.base.PaymentMethodsActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnOrOfflinePaymentFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void cartOfAStoreWithOnlinePaymentAsksForCardDetailsAndOffersPayingOnTakeout() {
        // With true, the offline button reads "Pay on takeout"; the false used by the card tests
        // gives "Pay on delivery".
        Checkout.prepare(rule, "ana@example.com", "sushi123", true);
        Activity activity = Checkout.finishCart(rule);
        assertTrue(activity instanceof OnOrOfflinePaymentActivity);
        TextView insert = activity.findViewById(R.id.insert_card_details_btn);
        TextView offline = activity.findViewById(R.id.pay_offline_btn);
        // Button labels and title load asynchronously, so they are awaited before any click.
        AppRule.await(() -> "Pay on takeout".contentEquals(offline.getText()) && activity.findViewById(R.id.title).isShown());

        assertEquals("Insert the card details", insert.getText().toString());
        insert.performClick();
        // Each getNextStartedActivity call takes the oldest recorded intent. Reading it here lets
        // the next read see only the offline button's intent.
        assertEquals(CardDetailsFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment_name"));
        offline.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentMethodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PaymentMethodsFragment.class.getName(), next.getStringExtra("fragment_name"));
    }
}
