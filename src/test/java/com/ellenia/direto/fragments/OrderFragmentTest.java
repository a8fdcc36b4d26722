/*
 * Checks the order screen that DeliveryActivity hosts when an intent names OrderFragment and
 * carries an order id. The test first signs in and places a real order against the backend. It
 * then builds the activity from that intent and reads status, address, item and totals rows out of
 * the order RecyclerView. The h2000dp qualifier gives the screen enough height for the list to lay
 * out every row down to the totals, so findViewById can reach them.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The order screen as a push notification opens it (J52). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void orderScreenShowsStatusAddressItemsAndLabelledTotals() {
        SignedIn.signIn(rule.app, "sushi123");
        // The id returned here is the one the screen must load, so the order has to exist before
        // the activity is built.
        long id = SignedIn.placeOrder(rule.app);
        // DeliveryActivity picks the fragment from fragment_name and passes the order id and store
        // extra on to it; the key spellings must match what the activity reads.
        Intent intent = new Intent(rule.app, DeliveryActivity.class)
                .putExtra("fragment_name", OrderFragment.class.getName())
                .putExtra("order_id", id)
                .putExtra("store_encodeded", SignedIn.STORE);
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and its list is bound before the lookups.
        Activity activity = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.orderRecyclerView);

        SignedIn.find(list, rule.app.getString(R.string.status_waiting));
        SignedIn.find(list, rule.app.getString(R.string.channel_order_status_name));
        assertEquals(rule.app.getString(R.string.delivery_method), ((TextView) list.findViewById(R.id.addressTitleText)).getText().toString());
        // The order placed by the helper is for takeout, so the address row shows the takeout
        // label rather than a street.
        assertEquals(rule.app.getString(R.string.delivery_method_takeout), ((TextView) list.findViewById(R.id.addressLabel)).getText().toString());
        SignedIn.find(list, "Combinado 20 peças");
        SignedIn.find(list, "1x Hashi de bambu");
        // The single line item has quantity 2, and its price row shows the line total for both
        // units.
        assertEquals("2x", ((TextView) list.findViewById(R.id.quantityText)).getText().toString());
        assertEquals("R$132.80", ((TextView) list.findViewById(R.id.priceText)).getText().toString());
        assertEquals("Subtotal Delivery fee Total", ((TextView) list.findViewById(R.id.subtotalLabel)).getText() + " "
                + ((TextView) list.findViewById(R.id.deliveryFeeLabel)).getText() + " " + ((TextView) list.findViewById(R.id.totalLabel)).getText());
        // With only that line item, the subtotal equals the line price, R$132.80.
        assertEquals("R$132.80", ((TextView) list.findViewById(R.id.subtotalText)).getText().toString());
        assertEquals("R$0.00", ((TextView) list.findViewById(R.id.deliveryFeeText)).getText().toString());
        // The total is the subtotal plus the zero delivery fee: 132.80 + 0.00 = 132.80.
        assertEquals("R$132.80", ((TextView) list.findViewById(R.id.totalText)).getText().toString());
        // The order has no discount, so its row is hidden rather than showing zero.
        assertEquals(View.GONE, list.findViewById(R.id.discountText).getVisibility());
    }
}
