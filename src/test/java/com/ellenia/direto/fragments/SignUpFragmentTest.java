/*
 * Fills the sign-up page of the auth screen and submits it to the Backend server, once with a new
 * email and once with an email the server already holds. The first test picks the birthday through
 * the date dialog and reads the stored user back from Backend. The second types the birthday and
 * checks the duplicate-email error and the password-reset offer. Both tests start from the auth
 * screen that fillForm opens.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.AuthScreen;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    /**
     * Types the fields both tests share into the sign-up page; the birthday and the terms check
     * are left to each test.
     */
    private Activity fillForm(String email) {
        Activity store = AuthScreen.open(rule);
        int page = R.id.scroll_sign_up;
        AuthScreen.type(store, page, R.id.name, "Bruno Lima");
        AuthScreen.type(store, page, R.id.document, "111.444.777-35");
        AuthScreen.type(store, page, R.id.email, email);
        AuthScreen.type(store, page, R.id.telephone, "11988887777");
        AuthScreen.type(store, page, R.id.password, "segredo1");
        AuthScreen.type(store, page, R.id.repeat_password, "segredo1");
        return store;
    }

    @Test
    public void signingUpWithANewEmailLogsIn() {
        Activity store = fillForm("bruno@example.com");
        store.findViewById(R.id.calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the field is expected to read
        // 20/05/1990.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.await(() -> "20/05/1990".equals(AuthScreen.text(store.findViewById(R.id.birthday))));
        store.findViewById(R.id.terms).performClick();
        store.findViewById(R.id.sign_up_button).performClick();

        AuthScreen.awaitLoggedIn(store);
        JsonObject user = Backend.user("bruno@example.com");
        // Only the surname of the typed full name is expected in last_name.
        assertEquals("Lima", user.get("last_name").getAsString());
        // The document was typed with dots and a dash; the server is expected to receive the
        // digits only.
        assertEquals("11144477735", user.get("document").getAsString());
        // Non-digits are stripped before comparing, so any mask the app or server puts on the
        // phone number does not matter.
        assertEquals("11988887777", user.get("telephone").getAsString().replaceAll("\\D", ""));
    }

    @Test
    public void aRegisteredEmailIsRefusedWithAPasswordResetOffer() {
        Activity store = fillForm("ana@example.com");
        AuthScreen.type(store, R.id.scroll_sign_up, R.id.birthday, "20/05/1990");
        store.findViewById(R.id.terms_checkbox).performClick();
        store.findViewById(R.id.sign_up_button).performClick();

        View form = store.findViewById(R.id.scroll_sign_up);
        TextInputLayout emailWrapper = form.findViewById(R.id.email_wrapper);
        // The wait is for any non-empty error rather than a particular text, so a wrong message
        // fails the assertion below instead of timing out.
        AppRule.await(() -> emailWrapper.getError() != null && emailWrapper.getError().length() > 0);
        assertEquals(store.getString(R.string.duplicate_email), emailWrapper.getError().toString());
        // The button must be usable again after the refusal so the user can correct the email and
        // submit again.
        assertTrue(form.findViewById(R.id.sign_up_button).isEnabled());

        form.findViewById(R.id.reset_password_with_email).performClick();
        // Tapping the reset link with the entered email is expected to end in the recovery-success
        // message.
        assertEquals(store.getString(R.string.recover_password_success), AuthScreen.dialogMessage(null));
    }
}
