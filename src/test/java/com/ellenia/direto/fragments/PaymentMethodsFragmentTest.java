/*
 * Drives the payment step of checkout end to end against the backend. Checkout.prepare sets up a
 * signed-in user with a cart, openPaymentMethods opens the screen, and a payment row is picked by
 * its label. Pressing the finish button sends the order asynchronously, so each test waits on the
 * done dialog, a server-side order or an alert before asserting. The backend's recorded orders are
 * the proof of what was sent, and the local database is checked for the purchase history that
 * follows.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.PaymentMethodsActivity;
import com.ellenia.direto.model.entity.PurchaseHistory;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.SignedIn;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void cashWithChangeSendsTheOrderAndShowsTheWaitingTime() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        Activity activity = Checkout.openPaymentMethods(rule);
        // The finish button shows the cart total before any method is chosen; the change checks
        // below are measured against this R$39.90.
        assertEquals("R$39.90", ((TextView) activity.findViewById(R.id.finishButtonTotal)).getText().toString());
        // The store offers exactly two payment methods, and the cash row used below is one of
        // them.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.storeRecyclerView)).getAdapter().getItemCount());
        SignedIn.click(activity.findViewById(R.id.storeRecyclerView), "Dinheiro");
        ((TextView) activity.findViewById(R.id.change)).setText("5000");
        // The change field reads typed digits as cents, so "5000" is R$50.00, which is at least
        // the R$39.90 total and is accepted.
        activity.findViewById(R.id.finishButton).performClick();

        // Sending the order is asynchronous, so the done dialog is polled for rather than expected
        // right after the click.
        AppRule.await(() -> Checkout.doneDialog() != null);
        Dialog done = Checkout.doneDialog();
        assertEquals("Waiting time: 40 to 60 min", ((TextView) done.findViewById(R.id.additional_info)).getText().toString());
        List<JsonObject> orders = Backend.orders();
        assertEquals(1, orders.size());
        Checkout.assertTotals(orders.get(0));
        assertEquals("Dinheiro", orders.get(0).getAsJsonObject("payment").get("name").getAsString());
        // The typed "5000" reaches the server as 50.0, confirming the cents reading of the field.
        assertEquals(50.0, orders.get(0).getAsJsonObject("payment").get("required_change").getAsDouble(), 0.001);
        assertEquals(0, orders.get(0).getAsJsonObject("invoice").get("is_registered_invoice").getAsInt());
        long orderId = orders.get(0).get("id").getAsLong();
        // Closing the done dialog empties the cart and writes the purchase history, and both
        // happen asynchronously, hence the wait before reading them.
        done.findViewById(R.id.checkout_done_button).performClick();
        AppRule.await(() -> Checkout.cartItems(rule) == 0);
        List<PurchaseHistory> history = Checkout.read(() -> rule.app.getDatabase().getPurchaseHistoryDao().getAll());
        assertEquals(1, history.size());
        // The local history entry carries the id the server gave the order, so the two records can
        // be matched.
        assertEquals(orderId, (long) history.get(0).getId());
    }

    @Test
    public void changeForLessThanTheTotalIsRefused() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        Activity activity = Checkout.openPaymentMethods(rule);
        SignedIn.click(activity.findViewById(R.id.storeRecyclerView), "Dinheiro");
        ((TextView) activity.findViewById(R.id.change)).setText("2000");
        // "2000" is R$20.00, less than the R$39.90 total, so the screen shows an error and sends
        // nothing, as the empty backend order list confirms.
        activity.findViewById(R.id.finishButton).performClick();
        SignedIn.find(activity.getWindow().getDecorView(), "Invalid change value");
        assertTrue(Backend.orders().isEmpty());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void changeTypedUnderABrazilianLocaleIsSent() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        Activity activity = Checkout.openPaymentMethods(rule);
        SignedIn.click(activity.findViewById(R.id.storeRecyclerView), "Dinheiro");
        // The pt-BR currency format puts a no-break space after R$
        ((TextView) activity.findViewById(R.id.change)).setText("5000");
        activity.findViewById(R.id.finishButton).performClick();

        AppRule.await(() -> !Backend.orders().isEmpty());
        // Under the pt-BR locale the same five thousand cents still arrive as 50.0, so parsing
        // does not depend on the locale's currency format.
        assertEquals(50.0, Backend.orders().get(0).getAsJsonObject("payment").get("required_change").getAsDouble(), 0.001);
    }

    @Test
    public void orderRefusedByTheServerShowsItsReason() {
        // This overload prepares the cart at a different store; the last argument is true here,
        // where the other tests pass false.
        Checkout.prepare(rule, "sakura-jardins", 11, "ana@example.com", "sushi123", true);
        Activity activity = Checkout.openPaymentMethods(rule);
        SignedIn.click(activity.findViewById(R.id.storeRecyclerView), "Cartão na entrega");
        activity.findViewById(R.id.finishButton).performClick();

        // The server's refusal surfaces as an AlertDialog, which is awaited because the order call
        // is asynchronous.
        AppRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        SignedIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A loja está fechada no momento. Agende seu pedido.");
        SignedIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your order was not finished.");
        // After the refusal the finish button is enabled again so the user can retry.
        assertTrue(activity.findViewById(R.id.finishButton).isEnabled());
        assertTrue(Backend.orders().isEmpty());
    }

    @Test
    public void returningToTheFinishedOrderKeepsItsOneDoneDialog() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        // The controller is kept rather than only the activity so the lifecycle can be driven
        // again after the order is done.
        ActivityController<PaymentMethodsActivity> controller = Robolectric.buildActivity(PaymentMethodsActivity.class,
                new Intent(rule.app, PaymentMethodsActivity.class).putExtra("fragment_name", PaymentMethodsFragment.class.getName())).setup();
        Activity activity = controller.get();
        TextView total = activity.findViewById(R.id.finishButtonTotal);
        // The total loads asynchronously, and the flow only starts once it is shown.
        AppRule.await(() -> total.length() > 0);
        SignedIn.click(activity.findViewById(R.id.storeRecyclerView), "Dinheiro");
        ((TextView) activity.findViewById(R.id.change)).setText("5000");
        activity.findViewById(R.id.finishButton).performClick();
        AppRule.await(() -> Checkout.doneDialog() != null);
        Dialog done = Checkout.doneDialog();

        // Stopping and restarting the activity must not create a second done dialog; assertSame
        // requires the very same dialog object to still be the shown one.
        controller.pause().stop().restart().start().resume();
        rule.settle();
        assertSame(done, Checkout.doneDialog());
    }
}
