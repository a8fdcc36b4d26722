/*
 * Exercises paying with a card that has already been saved. Checkout.saveCard stores a card for
 * the signed-in user and returns it. The first test follows the cart into the payment choice,
 * picks the saved card from its pager, pays, and checks that the backend order names that card.
 * The second opens the selected-card screen directly with an Intent carrying the card, for a card
 * whose nickname is empty.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.CardDetailsActivity;
import com.ellenia.direto.model.$$AutoValue_Card;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.Screens;
import com.ellenia.direto.support.Shop;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CardSelectedFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void savedCardIsOfferedAfterTheCartAndPaysTheOrder() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        // The returned card is cast to $$AutoValue_Card to reach its id. That id is later matched
        // against the cards_id stored with the order.
        long cardId = (($$AutoValue_Card) Checkout.saveCard(rule, "5555666677778884", "ANA SOUZA")).id;
        Activity choice = Checkout.finishCart(rule);
        ViewPager pager = choice.findViewById(R.id.cards_viewpager);
        // The pager holds one page per saved card. With exactly one saved, the child count
        // reaching 1 means the cards have loaded.
        AppRule.await(() -> pager.getChildCount() == 1);
        assertEquals("8884", ((TextView) pager.getChildAt(0).findViewById(R.id.card_number)).getText().toString());
        assertEquals("Use this card", ((TextView) choice.findViewById(R.id.insert_card_details_btn)).getText().toString());
        assertEquals("Pay on delivery", ((TextView) choice.findViewById(R.id.pay_offline_btn)).getText().toString());
        pager.getChildAt(0).findViewById(R.id.card_preview).performClick();

        // Shop.follow opens whatever activity the choice screen started when the card was clicked.
        Activity activity = Shop.follow(choice);
        TextView total = activity.findViewById(R.id.finish_order_btn_order_total);
        // The order total arrives asynchronously. The card labels are only checked after it shows,
        // so the screen is known to be filled.
        AppRule.await(() -> total.getText().toString().contains("39"));
        assertEquals("8884", ((TextView) activity.findViewById(R.id.card_number)).getText().toString());
        assertEquals("Mastercard **** **** **** 8884", ((TextView) activity.findViewById(R.id.card_selected_text)).getText().toString());
        activity.findViewById(R.id.finish_order).performClick();

        AppRule.await(() -> Checkout.doneDialog() != null);
        List<JsonObject> orders = Backend.orders();
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).get("is_online_payment").getAsBoolean());
        // The order's payment refers to the saved card by id. It is compared as a string because
        // the JSON value is read back as text.
        assertEquals(String.valueOf(cardId), orders.get(0).getAsJsonObject("payment").get("cards_id").getAsString());
        Checkout.assertTotals(orders.get(0));
    }

    @Test
    public void cardWithAnEmptyBrandNameOpensWithItsNumber() throws ClassNotFoundException {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        // The builder copies the saved card so that only its nickname changes and every other
        // field is kept.
        $$AutoValue_Card.Builder card = new $$AutoValue_Card.Builder(Checkout.saveCard(rule, "5555666677778884", "ANA SOUZA"));
        card.cardNickname = "";
        // The activity chooses which fragment to show from the fragment_name extra. The card is
        // passed in the card extra, so no cart or pager is involved.
        Activity activity = Screens.open(new Intent(rule.app, CardDetailsActivity.class)
                .putExtra("fragment_name", CardSelectedFragment.class.getName())
                .putExtra("card", card.build()));
        // The label is the nickname followed by the masked number. With an empty nickname it
        // starts with a bare space, " **** **** **** 8884", whereas "Mastercard" gives "Mastercard
        // **** **** **** 8884".
        assertEquals(" **** **** **** 8884", ((TextView) activity.findViewById(R.id.card_selected_text)).getText().toString());
    }
}
