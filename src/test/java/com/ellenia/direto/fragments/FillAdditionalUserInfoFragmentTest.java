/*
 * Covers checkout by a user whose profile lacks a phone number. signUpWithoutPhone registers that
 * user and prepares a cart. Each test then finishes the order by one of two routes: an offline
 * payment method, or a new card. completeProfile handles what follows. It answers the
 * incomplete-profile dialog, runs the profile form the app starts for a result, and feeds that
 * result back to the waiting screen. Only then does the order reach the backend.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FillAdditionalUserInfoFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void userWithoutPhoneIsAskedForItAndThenTheOrderIsSent() {
        signUpWithoutPhone();
        Activity pay = Checkout.openPaymentMethods(rule);
        SignedIn.click(pay.findViewById(R.id.storeRecyclerView), "Cartão na entrega");
        pay.findViewById(R.id.finishButton).performClick();
        completeProfile(pay);
        // Non-digits are stripped before comparing, so the check holds however the stored phone is
        // formatted.
        assertEquals("11988887777", Backend.user("carla@example.com").get("telephone").getAsString().replaceAll("\\D", ""));
        AppRule.await(() -> Checkout.doneDialog() != null);
        assertEquals(1, Backend.orders().size());
    }

    @Test
    public void completingTheProfileFromTheNewCardFormSendsTheOrder() {
        signUpWithoutPhone();
        Activity card = Checkout.openCardForm(rule);
        // Pages 0 to 3 of the card form take number, holder, expiry and security code. Next is
        // pressed after the code too, before finishing.
        Checkout.type(card, 0, "4111111111111111");
        Checkout.next(card);
        Checkout.type(card, 1, "CARLA DIAS");
        Checkout.next(card);
        Checkout.type(card, 2, "1230");
        Checkout.next(card);
        Checkout.type(card, 3, "123");
        Checkout.next(card);
        card.findViewById(R.id.finish_order).performClick();
        completeProfile(card);
        AppRule.await(() -> Checkout.doneDialog() != null);
        assertEquals(1, Backend.orders().size());
    }

    private void signUpWithoutPhone() {
        // The null argument leaves the new account without a phone, which the form later reports
        // as its missing field. toBlocking().first() waits for the sign-up to complete, so the
        // account exists before Checkout.prepare signs in with it.
        rule.app.getWebservices().signUp(AppPreferences.getInstance().getBrandEncoded(rule.app), Checkout.STORE, "Carla Dias",
                "39053344705", "carla@example.com", null, "senha123", "senha123", "").toBlocking().first();
        Checkout.prepare(rule, "carla@example.com", "senha123", false);
    }

    /** Answers the incomplete-profile dialog, fills the phone (and birthday) in the form it opens and returns to the screen. */
    private static void completeProfile(Activity screen) {
        // The dialog is shown asynchronously after finish is pressed, so the test polls until the
        // latest dialog is a support AlertDialog and is on screen.
        AppRule.await(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your profile is incomplete.", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leads to an activity started for a result. Robolectric only records
        // that start, so the test waits for the recorded intent.
        AppRule.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult form = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FillAdditionalUserInfoFragment.class.getName(), form.intent.getStringExtra("fragment_name"));
        // The missing fields arrive as a comma-terminated list. A phone-only gap reads
        // "telephone," with the trailing comma.
        assertEquals("telephone,", form.intent.getStringExtra("missing_fields"));

        // Robolectric does not launch the recorded intent itself. The test builds a
        // DeliveryActivity from that intent to run the form.
        Activity fill = Robolectric.buildActivity(DeliveryActivity.class, form.intent).setup().get();
        TextView email = fill.findViewById(R.id.email);
        // The form fills the email from the signed-in user. Waiting for it shows the user has
        // loaded before the phone and birthday are typed.
        AppRule.await(() -> "carla@example.com".contentEquals(email.getText()));
        ((TextView) fill.findViewById(R.id.telephone)).setText("11988887777");
        ((TextView) fill.findViewById(R.id.birthday)).setText("20051990");
        fill.findViewById(R.id.finishButton).performClick();
        AppRule.await(fill::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fill).getResultCode());
        // Robolectric does not route results between activities. Delivering RESULT_OK by hand is
        // what lets the waiting screen resume and send the order.
        shadowOf(screen).receiveResult(form.intent, Activity.RESULT_OK, null);
    }
}
