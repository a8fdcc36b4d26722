/*
 * Waits for the store's menu list or for a showing dialog and returns its view. The dialog comes
 * back as its decor view, so callers can search it by text with the Shop or SignedIn helpers.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;

import org.robolectric.shadows.ShadowDialog;

/** The store screen's menu list, and the dialog shown on top, once they are there. */
public final class StoreScreen {
    private StoreScreen() {
    }

    public static View menu(Activity store) {
        AppRule.await(() -> store.findViewById(R.id.menuRecyclerView) != null);
        return store.findViewById(R.id.menuRecyclerView);
    }

    public static View dialog() {
        AppRule.await(Shop::dialogShown);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
