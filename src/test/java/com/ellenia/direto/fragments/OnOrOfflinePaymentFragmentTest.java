package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.CardDetailsActivity;
import com.ellenia.direto.activities.OnOrOfflinePaymentActivity;
import com.ellenia.direto.base.PaymentMethodsActivity;
import com.ellenia.direto.model.$$AutoValue_Card;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnOrOfflinePaymentFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void savedCardIsOfferedAndTappingItOpensThePaymentWithThatCard() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        long cardId = ((($$AutoValue_Card) Checkout.saveCard(rule, "5555666677778884", "ANA SOUZA"))).id;
        Activity activity = open();
        ViewPager pager = activity.findViewById(R.id.cards_viewpager);
        AppRule.await(() -> pager.getChildCount() == 1);

        assertEquals("8884", ((TextView) pager.getChildAt(0).findViewById(R.id.card_number)).getText().toString());
        assertEquals("Use this card", ((TextView) activity.findViewById(R.id.insert_card_details_btn)).getText().toString());
        assertEquals("Pay on delivery", ((TextView) activity.findViewById(R.id.pay_offline_btn)).getText().toString());
        pager.getChildAt(0).findViewById(R.id.card_preview).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CardSelectedFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertEquals(cardId, (long) (($$AutoValue_Card) next.getParcelableExtra("card")).id);
    }

    @Test
    public void withoutSavedCardsItAsksForCardDetailsAndOffersPayingOnTakeout() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", true);
        Activity activity = open();
        TextView insert = activity.findViewById(R.id.insert_card_details_btn);
        TextView offline = activity.findViewById(R.id.pay_offline_btn);
        AppRule.await(() -> "Pay on takeout".contentEquals(offline.getText()) && activity.findViewById(R.id.title).isShown());

        assertEquals("Insert the card details", insert.getText().toString());
        insert.performClick();
        assertEquals(CardDetailsFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment_name"));
        offline.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentMethodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PaymentMethodsFragment.class.getName(), next.getStringExtra("fragment_name"));
    }

    /** The screen as the cart's checkout opens it. */
    private Activity open() {
        Intent intent = new Intent(rule.app, OnOrOfflinePaymentActivity.class)
                .putExtra("fragment_name", OnOrOfflinePaymentFragment.class.getName());
        return Robolectric.buildActivity(OnOrOfflinePaymentActivity.class, intent).setup().get();
    }
}
