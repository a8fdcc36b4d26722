/*
 * Drives the store's authentication tab in Robolectric tests. open reuses SignedIn to launch the
 * store and click the log-in tab. type and text write and read TextViews. dialogMessage waits on
 * Robolectric's latest dialog.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;

import org.robolectric.shadows.ShadowDialog;

/** A guest on the store's authentication tab, its forms, and what the screens answer. */
public final class AuthScreen {
    private AuthScreen() {
    }

    /** Opens the store through the app's own intent and clicks its log-in tab (sign-up and login pages). */
    public static Activity open(AppRule rule) {
        Activity store = SignedIn.reopenStore(rule.app);
        // The bottom navigation is searched for the localized log-in title, so the tab is clicked
        // by what it shows rather than by its position.
        SignedIn.click(store.findViewById(R.id.bottom_navigation), rule.app.getString(R.string.log_in));
        return store;
    }

    /** Waits until the store shows the tabs of a logged-in user. */
    public static void awaitLoggedIn(Activity store) {
        // SignedIn.find keeps waiting until the change-info tab title is shown, so returning means
        // the logged-in tabs have replaced the guest ones.
        SignedIn.find(store.findViewById(R.id.bottom_navigation), store.getString(R.string.side_menu_change_info));
    }

    /** Sets the text of the field with this id inside the page whose root has the id page. */
    public static void type(Activity activity, int page, int field, String text) {
        ((TextView) activity.findViewById(page).findViewById(field)).setText(text);
    }

    public static String text(View view) {
        // A missing view gives null instead of a cast failure, so callers can compare an absent
        // message directly.
        return view == null ? null : String.valueOf(((TextView) view).getText());
    }

    /** Message of the dialog on top, once a new dialog shows one. */
    public static String dialogMessage(Dialog previous) {
        // Comparing against the previous dialog instance keeps an earlier dialog that is still
        // showing from being taken as the answer; pass null when no dialog was shown before.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }
}
