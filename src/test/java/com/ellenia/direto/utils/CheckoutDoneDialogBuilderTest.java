package com.ellenia.direto.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckoutDoneDialogBuilderTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void takeoutDoneShowsTheStoreWithAMapLinkAndLeavesToTheStore() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", true);
        Activity pay = Checkout.openPaymentMethods(rule);
        SignedIn.click(pay.findViewById(R.id.storeRecyclerView), "Cartão na entrega");
        pay.findViewById(R.id.finishButton).performClick();
        AppRule.await(() -> Checkout.doneDialog() != null);
        Dialog done = Checkout.doneDialog();

        TextView info = done.findViewById(R.id.additional_info);
        assertTrue(info.getText().toString(), info.getText().toString().contains("Avenida Paulista"));
        assertEquals("Phone: (11) 3333-0000", ((TextView) done.findViewById(R.id.contact_phone)).getText().toString());
        Spanned text = (Spanned) info.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(info);
        Uri map = shadowOf(pay).getNextStartedActivity().getData();
        assertEquals("www.google.com", map.getHost());
        assertEquals("-23.5631,-46.6544", map.getQueryParameter("destination"));

        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(rule.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("CheckoutDone"));
        done.findViewById(R.id.checkout_done_button).performClick();
        AppRule.await(() -> heard.size() == 1);
        Intent store = shadowOf(pay).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(Checkout.STORE_ID, store.getLongExtra("active_store", 0));
        AppRule.await(() -> Checkout.cartItems(rule) == 0);
    }
}
