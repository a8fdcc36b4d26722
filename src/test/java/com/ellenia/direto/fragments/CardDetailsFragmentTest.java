/*
 * Drives the new-card form, page by page, in a Robolectric-run app against the test backend. Both
 * tests call Checkout.prepare to sign a user in with a filled cart and then open the form.
 * Checkout.type fills the page whose index it is given: number, holder, expiry and security code,
 * in that order. Checkout.next moves on, and the form refuses to move on while the entry is
 * invalid. The first test follows the order through to the backend, checking the placed order and
 * the saved card. The second stops at a refused expiry.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric runs the app's activities in the JVM, and AppRule gives each test a fresh app in
 * which to do so.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDetailsFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void newCardShowsItsBrandPaysTheOrderAndIsSaved() {
        // The final false chooses the delivery variant of the checkout, which is the one the rest
        // of this test expects.
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        Activity activity = Checkout.openCardForm(rule);
        // This number and the one typed later differ only in their last digit. That difference
        // alone decides whether the form reports the number invalid or accepts it.
        Checkout.type(activity, 0, "5555666677778885");
        Checkout.next(activity);
        assertEquals("Invalid Card number", ((TextView) activity.findViewById(R.id.field_error)).getText().toString());
        Checkout.type(activity, 0, "5555666677778884");
        TextView flag = activity.findViewById(R.id.card_flag);
        // The brand flag is filled asynchronously once the number is accepted, so the test polls
        // for it instead of asserting right away.
        AppRule.await(() -> "mastercard".contentEquals(flag.getText()));
        // A device draws the form on every frame, the card's cross-fade to its brand included.
        View form = activity.getWindow().getDecorView();
        // Drawing the whole window into an off-screen ARGB bitmap runs the draw path at least
        // once. A failure while drawing the brand transition would then surface here.
        form.draw(new Canvas(Bitmap.createBitmap(form.getWidth(), form.getHeight(), Bitmap.Config.ARGB_8888)));
        Checkout.next(activity);
        Checkout.type(activity, 1, "ANA SOUZA");
        Checkout.next(activity);
        Checkout.type(activity, 2, "1230");
        Checkout.next(activity);
        Checkout.type(activity, 3, "123");
        View finish = activity.findViewById(R.id.finish_order);
        // The finish button only appears once all four pages hold valid entries, so waiting for it
        // also confirms the code was accepted.
        AppRule.await(finish::isShown);
        // Ticking this box before finishing is what makes the backend store the card, which the
        // last assertions check.
        activity.findViewById(R.id.save_card_checkbox).performClick();
        finish.performClick();

        // Both conditions are awaited together: the done dialog alone does not prove that the cart
        // has already been emptied.
        AppRule.await(() -> Checkout.doneDialog() != null && Checkout.cartItems(rule) == 0);
        List<JsonObject> orders = Backend.orders();
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).get("is_online_payment").getAsBoolean());
        Checkout.assertTotals(orders.get(0));
        // No progress dialog may still be showing once the order is done, so a spinner left over
        // from placing the order fails here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        // The backend keeps only the last four digits. They must come from the corrected number,
        // ending 8884, not from the refused one.
        JsonArray cards = Backend.user("ana@example.com").getAsJsonArray("cards");
        assertEquals(1, cards.size());
        assertEquals("8884", cards.get(0).getAsJsonObject().get("card_last_numbers").getAsString());
    }

    @Test
    public void expiredDateIsRefusedByTheForm() {
        Checkout.prepare(rule, "ana@example.com", "sushi123", false);
        Activity activity = Checkout.openCardForm(rule);
        Checkout.type(activity, 0, "5555666677778884");
        Checkout.next(activity);
        Checkout.type(activity, 1, "ANA SOUZA");
        Checkout.next(activity);
        Checkout.type(activity, 2, "0120");
        Checkout.next(activity);

        // The third page has index 2. Staying on it after next shows that the refused expiry
        // blocked navigation.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        TextView error = activity.findViewById(R.id.field_error);
        assertTrue(error.isShown());
        assertEquals("Invalid Expiry date", error.getText().toString());
    }
}
