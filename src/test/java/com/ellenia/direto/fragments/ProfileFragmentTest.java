/*
 * Robolectric tests that drive the profile tab of a signed-in store through its views and dialogs,
 * then check the outcome in three places: the user row in the app's database, the server's answers
 * fetched through the app's own webservices, and the toasts shown. openProfile must run first,
 * because it signs in, opens the tab and sets the store field that the other helpers and checks
 * rely on. Dialog helpers wait for Shop::dialogShown before reading Robolectric's latest dialog.
 * Server-side effects are asynchronous, so most checks poll with AppRule.await rather than
 * asserting once.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.CardDetailsActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.User;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.UserAddressesResponse;
import com.ellenia.direto.model.wrapper.UserCardsResponse;
import com.ellenia.direto.model.wrapper.UserOptoutsResponse;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.Shop;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab of a signed-in user, against the server stand-in (J46-J50). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProfileFragmentTest {

    /**
     * AppRule supplies the running application (rule.app) and the settle and await helpers used by
     * every test.
     */
    @Rule
    public AppRule rule = new AppRule();

    /**
     * Holds the store activity; started activities, delivered results and the finish-and-reopen
     * step all go through it.
     */
    private Activity store;

    private View openProfile() {
        store = SignedIn.openStore(rule.app, "sushi123");
        return SignedIn.tab(store, "My info", ProfileFragment.class);
    }

    /**
     * Gives "" when no token is stored, which is what the logout test expects after the session
     * ends.
     */
    private String token() {
        return AppPreferences.getInstance().getString("token", "");
    }

    /**
     * Reads the user row through the app's DAO via Checkout.read, so checks see what was persisted
     * rather than what the views show.
     */
    private User storedUser() {
        return Checkout.read(() -> rule.app.getDatabase().getUserDao().loadUser());
    }

    /**
     * Blocks until the first emission, so the caller sees the server's reply before asserting;
     * callers cast it to the response type of that call.
     */
    private Object server(rx.Observable<?> call) {
        return call.toBlocking().first();
    }

    /**
     * Waiting on Shop::dialogShown first keeps a dialog that opens asynchronously from being
     * missed, and keeps an older dialog from being returned.
     */
    private static Dialog latestDialog() {
        AppRule.await(Shop::dialogShown);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the list the latest dialog shows. */
    private static void choose(String entry) {
        // Entries are compared by String.valueOf of each adapter item, so the label must match the
        // shown text exactly.
        ListView list = ((AlertDialog) latestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // Position and id are both i; getChildAt(i) only finds rows that are laid out, and
                // the class's h2000dp qualifier gives a screen tall enough for every row.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        // An absent entry fails the test here instead of silently clicking nothing.
        throw new AssertionError("no entry " + entry);
    }

    private static void clickPositive() {
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theLoadedProfileShowsNoSpinner() {
        View profile = openProfile();
        SignedIn.find(profile, "Ana Souza");
        // Lets pending work finish, so the loading view's state is the final one and not a
        // mid-load one.
        rule.settle();
        assertEquals(View.GONE, profile.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void editedPhoneIsSavedAndKeptWhenTheNameChangesAndAfterReopening() {
        View profile = openProfile();
        EditText phone = (EditText) SignedIn.find(profile, "(11) 99999-0000");
        // Setting the text alone does not save; gaining and then losing focus is the trigger these
        // tests use to make the fragment save a field.
        phone.setText("11912345678");
        phone.requestFocus();
        phone.clearFocus();

        DeliveryApplication app = rule.app;
        // Non-digits are stripped because the app formats the number, for example "11912345678"
        // shows as "(11) 91234-5678".
        AppRule.await(() -> "11912345678".equals(((LoginResponse) server(app.getWebservices()
                .retrieveUser("sakura-sushi", SignedIn.STORE, token()))).data().user().getTelephone().replaceAll("\\D", "")));

        // A name saved next keeps the new phone, in the stored user and on the screen.
        AppRule.await(() -> storedUser().getTelephone().replaceAll("\\D", "").equals("11912345678"));
        EditText name = (EditText) SignedIn.find(profile, "Ana Souza");
        name.setText("Ana Lima");
        name.requestFocus();
        name.clearFocus();
        AppRule.await(() -> "Ana Lima".equals(storedUser().getFullName()));
        // The phone must survive the name save, meaning the name update did not overwrite it with
        // an older value.
        assertEquals("11912345678", storedUser().getTelephone().replaceAll("\\D", ""));
        SignedIn.find(profile, "(11) 91234-5678");

        // Reopening the store shows the phone again from stored data, not from the old view.
        store.finish();
        store = SignedIn.reopenStore(app);
        View reopened = SignedIn.tab(store, "My info", ProfileFragment.class);
        SignedIn.find(reopened, "(11) 91234-5678");
    }

    @Test
    public void emailFieldIsATextFieldWithTheEmailKeyboard() {
        EditText email = (EditText) SignedIn.find(openProfile(), SignedIn.EMAIL);
        // The input type must be exactly the text class ORed with the email variation; any extra
        // flag would fail the equality.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.getInputType());
    }

    @Test
    public void anEmailTheServerRefusesIsNotKept() {
        View profile = openProfile();
        EditText email = (EditText) SignedIn.find(profile, "ana@example.com");
        email.setText("diego@example.com");
        email.requestFocus();
        email.clearFocus();
        // Settling lets the refused email request finish before the name is saved, so the name
        // save runs after the refusal.
        rule.settle();

        // A name saved next keeps the stored email.
        EditText name = (EditText) SignedIn.find(profile, "Ana Souza");
        name.setText("Ana Lima");
        name.requestFocus();
        name.clearFocus();
        AppRule.await(() -> "Ana Lima".equals(storedUser().getFullName()));
        // The stored email still being the old one shows that the refused value was dropped
        // locally as well.
        assertEquals("ana@example.com", storedUser().getEmail());
    }

    @Test
    public void addressFromTheAddressScreenIsListedAndCanBeRemoved() {
        View profile = openProfile();
        SignedIn.click(profile, "Add a new address");
        // The add button must have started AddressActivity for a result; its intent is reused to
        // build the screen and to return the result.
        ShadowActivity.IntentForResult started = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), started.intent.getComponent().getClassName());

        // The user confirms Rua Augusta, 500 on the address screen's zip code tab.
        Activity address = Robolectric.buildActivity(AddressActivity.class, started.intent).setup().get();
        ((TextView) address.findViewById(R.id.zip)).setText("01305-000");
        address.findViewById(R.id.zip_button).performClick();
        // The number field only appears after the zip lookup, so the test waits until it is shown
        // before typing.
        AppRule.await(() -> address.findViewById(R.id.number) != null && address.findViewById(R.id.number).isShown());
        ((TextView) address.findViewById(R.id.number)).setText("500");
        address.findViewById(R.id.confirm_address_button).performClick();
        AppRule.await(address::isFinishing);
        // Hands the finished screen's result code and intent back to the store, as the system
        // would on return.
        shadowOf(store).receiveResult(started.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());

        SignedIn.click(profile, "Rua Augusta");
        choose("Remove address");
        // Removing an address takes a second confirmation, unlike removing a card.
        clickPositive();
        // Polls until no view in the profile carries the street name, then checks that the server
        // list is empty too.
        AppRule.await(() -> {
            ArrayList<View> left = new ArrayList<>();
            profile.findViewsWithText(left, "Rua Augusta", View.FIND_VIEWS_WITH_TEXT);
            return left.isEmpty();
        });
        assertTrue(((UserAddressesResponse) server(rule.app.getWebservices()
                .userAddresses("sakura-sushi", SignedIn.STORE, token()))).getData().addresses().isEmpty());
    }

    @Test
    public void cardSavedThroughTheCardFormIsListedAndCanBeRemoved() {
        View profile = openProfile();
        SignedIn.click(profile, "Add a new card");
        ShadowActivity.IntentForResult started = shadowOf(store).getNextStartedActivityForResult();
        // Built from the started intent so the form gets whatever extras the profile passed.
        Activity form = Robolectric.buildActivity(CardDetailsActivity.class, started.intent).setup().get();
        View fields = form.findViewById(R.id.viewpager);
        type(fields, "Card number", "4111111111111111");
        type(fields, "Cardholder name", "ANA SOUZA");
        type(fields, "Expiry date", "12/40");
        type(fields, "CVV", "123");
        form.findViewById(R.id.btn_save).performClick();
        AppRule.await(form::isFinishing);
        // Feeds the saved card back to the store, which is what puts it in the profile list.
        shadowOf(store).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // The card is found by its last four digits: 4111111111111111 ends in 1111.
        SignedIn.click(profile, "1111");
        // One choice removes the card straight away; no positive button is clicked.
        choose("Remove card");
        AppRule.await(() -> {
            ArrayList<View> left = new ArrayList<>();
            profile.findViewsWithText(left, "1111", View.FIND_VIEWS_WITH_TEXT);
            return left.isEmpty();
        });
        assertTrue(((UserCardsResponse) server(rule.app.getWebservices()
                .userCards("sakura-sushi", SignedIn.STORE, token()))).getData().getCards().isEmpty());
    }

    /**
     * Each field's label and its editText share a parent, so the label's parent is searched for
     * the input.
     */
    private static void type(View fields, String label, String text) {
        ((EditText) ((View) SignedIn.find(fields, label).getParent()).findViewById(R.id.editText)).setText(text);
    }

    private void changePassword(View profile, String current, String next, String confirmation) {
        SignedIn.click(profile, "Change password");
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.current_password_text)).setText(current);
        ((EditText) dialog.findViewById(R.id.new_password_text)).setText(next);
        ((EditText) dialog.findViewById(R.id.confirm_password_text)).setText(confirmation);
        clickPositive();
    }

    @Test
    public void passwordChangeNeedsTheCurrentPassword() {
        View profile = openProfile();
        // A wrong current password must give the generic error toast and leave the old password in
        // force, so logging in with the new one fails.
        changePassword(profile, "wrong-one", "maki4567", "maki4567");
        AppRule.await(() -> rule.app.getString(R.string.generic_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("fail", SignedIn.login(rule.app, SignedIn.EMAIL, "maki4567").status());

        // With the right current password the change succeeds and the new password logs in.
        changePassword(profile, "sushi123", "maki4567", "maki4567");
        AppRule.await(() -> rule.app.getString(R.string.password_changed_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("success", SignedIn.login(rule.app, SignedIn.EMAIL, "maki4567").status());
    }

    @Test
    public void passwordDialogStaysOpenOnAShortOrUnrepeatedPassword() {
        View profile = openProfile();
        // "abc" is too short, so the dialog stays open with the short_password error on the
        // new-password layout.
        changePassword(profile, "sushi123", "abc", "abc");
        Dialog dialog = latestDialog();
        assertEquals(rule.app.getString(R.string.short_password),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.new_password_text_input)).getError()));

        ((EditText) dialog.findViewById(R.id.new_password_text)).setText("maki4567");
        ((EditText) dialog.findViewById(R.id.confirm_password_text)).setText("maki4568");
        clickPositive();
        assertEquals(rule.app.getString(R.string.invalid_repeat_password),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.confirm_password_text_input)).getError()));
        // Both failures keep the dialog open and send nothing, so the original password still logs
        // in.
        assertTrue(dialog.isShowing());
        assertEquals("success", SignedIn.login(rule.app, SignedIn.EMAIL, "sushi123").status());
    }

    @Test
    public void turningPromotionalEmailsOffIsKeptByTheServer() {
        View profile = openProfile();
        SignedIn.click(profile, "Promotional emails");
        ListView list = ((AlertDialog) latestDialog()).getListView();
        // Promotional emails start switched on; choosing the entry toggles item 0 off before
        // saving.
        assertTrue(list.isItemChecked(0));
        choose("Promotional emails");
        clickPositive();
        AppRule.await(() -> rule.app.getString(R.string.preferences_changed_successfully).equals(ShadowToast.getTextOfLatestToast()));
        UserOptoutsResponse optouts = (UserOptoutsResponse) server(rule.app.getWebservices()
                .userOptouts("sakura-sushi", SignedIn.STORE, token()));
        // Only the email opt-out changes; notifications stay active on the server.
        assertFalse(optouts.getData().getEmailActive());
        assertTrue(optouts.getData().getNotificationActive());
    }

    @Test
    public void logoutFromTheProfileEndsTheSession() {
        View profile = openProfile();
        rule.settle();
        // The token is captured before logging out, because token() returns "" afterwards.
        String token = token();
        SignedIn.click(profile, "Log out");
        clickPositive();
        // The bottom navigation showing the log-in label is how the test knows the app is signed
        // out.
        SignedIn.find(store.findViewById(R.id.bottom_navigation), rule.app.getString(R.string.log_in));
        assertEquals("", token());
        // The app clears the session at once and tells the server alongside.
        AppRule.await(() -> "fail".equals(((LoginResponse) server(rule.app.getWebservices()
                .retrieveUser("sakura-sushi", SignedIn.STORE, token))).status()));
    }
}
