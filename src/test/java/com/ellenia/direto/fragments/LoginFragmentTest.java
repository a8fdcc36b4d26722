/*
 * Tests the login tab of the auth screen. openLoginPage opens the screen and selects its second
 * tab, which holds the login form. AuthScreen.type fills a field inside that form. The tests cover
 * a successful login, a refused empty email, a wrongly typed password, and a password reset
 * request sent from a dialog prefilled with the typed email.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.AuthScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    private Activity openLoginPage() {
        Activity store = AuthScreen.open(rule);
        ((TabLayout) store.findViewById(R.id.tabs)).getTabAt(1).select();
        return store;
    }

    @Test
    public void loggingInWithEmailAndPasswordShowsTheLoggedInTabs() {
        Activity store = openLoginPage();
        AuthScreen.type(store, R.id.container_login, R.id.email, "ana@example.com");
        AuthScreen.type(store, R.id.container_login, R.id.password, "sushi123");
        store.findViewById(R.id.login_button).performClick();

        AuthScreen.awaitLoggedIn(store);
    }

    @Test
    public void anEmptyEmailIsRefusedAndAWrongPasswordLeavesTheFormUsable() {
        Activity store = openLoginPage();
        View form = store.findViewById(R.id.container_login);
        AuthScreen.type(store, R.id.container_login, R.id.password, "sushi123");
        form.findViewById(R.id.login_button).performClick();
        // Validation runs locally: with no email, the wrapper shows invalid_email and the button
        // stays enabled, so the user can retry.
        assertEquals(store.getString(R.string.invalid_email), ((TextInputLayout) form.findViewById(R.id.email_wrapper)).getError().toString());
        assertTrue(form.findViewById(R.id.login_button).isEnabled());

        AuthScreen.type(store, R.id.container_login, R.id.email, "ana@example.com");
        AuthScreen.type(store, R.id.container_login, R.id.password, "errada123");
        form.findViewById(R.id.login_button).performClick();
        // A wrong password goes to the backend and fails asynchronously. The failure arrives as a
        // snackbar, and the form must stay usable afterwards.
        AppRule.await(() -> store.getString(R.string.log_in_failed).equals(AuthScreen.text(store.getWindow().getDecorView().findViewById(R.id.snackbar_text))));
        assertTrue(form.findViewById(R.id.login_button).isEnabled());
        assertTrue(form.findViewById(R.id.password).isEnabled());
    }

    @Test
    public void resettingThePasswordOfAKnownEmailReportsSuccess() {
        Activity store = openLoginPage();
        AuthScreen.type(store, R.id.container_login, R.id.email, "ana@example.com");
        store.findViewById(R.id.reset_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("ana@example.com", AuthScreen.text(dialog.findViewById(R.id.email)));
        // button1 is the dialog's positive button. The dialog stays open and changes its message
        // to report success.
        dialog.findViewById(android.R.id.button1).performClick();

        assertEquals(store.getString(R.string.recover_password_success), AuthScreen.dialogMessage(dialog));
        // The login button is disabled while the reset request runs. Waiting for it to be enabled
        // again shows the request has finished.
        AppRule.await(() -> store.findViewById(R.id.login_button).isEnabled());
    }
}
