package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.CardDetailsActivity;
import com.ellenia.direto.model.$$AutoValue_Card;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void savedCardPaysTheOrder() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        Card card = Checkout.saveCard(rule, "4111111111111111", "ANA SOUZA");
        Intent intent = new Intent(rule.app, CardDetailsActivity.class)
                .putExtra("fragment_name", CardSelectedFragment.class.getName())
                .putExtra("card", card);
        Activity activity = Robolectric.buildActivity(CardDetailsActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.finish_order_btn_order_total);
        AppRule.await(() -> total.getText().toString().contains("39"));
        assertEquals("1111", ((TextView) activity.findViewById(R.id.card_number)).getText().toString());
        activity.findViewById(R.id.finish_order).performClick();

        AppRule.await(() -> Checkout.doneDialog() != null);
        List<JsonObject> orders = Backend.orders();
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).get("is_online_payment").getAsBoolean());
        assertEquals(String.valueOf((($$AutoValue_Card) card).id), orders.get(0).getAsJsonObject("payment").get("cards_id").getAsString());
        Checkout.assertTotals(orders.get(0));
    }
}
