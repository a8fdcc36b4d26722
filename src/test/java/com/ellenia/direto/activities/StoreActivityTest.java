/*
 * Opens the store screen first as a guest and then as a signed-in user. Each time it reads the
 * bottom navigation's item titles in view-tree order and compares them with the expected tabs. The
 * guest pass also checks the store id and the encoded name saved in AppPreferences.
 */
package com.ellenia.direto.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** J05, J18: the store's tab shell (the menu tab titled by the store's texts), for a guest and for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void guestAndSignedInUserGetTheirTabs() {
        Activity guest = SignedIn.reopenStore(rule.app);
        // the menu tab takes its title from the store's texts
        AppRule.await(() -> tabs(guest).equals(Arrays.asList("Cardápio", "Log in", "Cart")));
        // Opening the store writes its id and encoded name to preferences; the 0L and empty
        // defaults come back only if nothing was stored.
        assertEquals(10L, (long) AppPreferences.getInstance().getLong("store_id", 0L));
        assertEquals("sakura-paulista", AppPreferences.getInstance().getString("store_encoded", ""));

        Activity signedIn = SignedIn.openStore(rule.app, "sushi123");
        // The signed-in list has more tabs than the guest's, with the login tab replaced by the
        // user's own tabs; the wait lasts until the titles match exactly.
        AppRule.await(() -> tabs(signedIn).equals(Arrays.asList("Cardápio", "My orders", "My info", "Promotions", "Cart")));
    }

    private static List<String> tabs(Activity store) {
        List<String> titles = new ArrayList<>();
        collect(store.findViewById(R.id.bottom_navigation), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // The walk is depth-first in child order, so titles come out in screen order; any view
        // with the title id is cast to TextView.
        if (view.getId() == R.id.bottom_navigation_item_title) titles.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), titles);
        }
    }
}
