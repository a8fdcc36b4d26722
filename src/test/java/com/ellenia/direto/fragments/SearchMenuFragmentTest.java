/*
 * Drives the store's search from the menu toolbar into a separate search screen and checks two
 * things there: the no-match message, and matching that ignores accents and case. The tapped
 * result is then handed back to the store as an activity result, and the test waits for the menu
 * to show the item. shown() is the visibility check used throughout, because a menu row can exist
 * in the view tree without being on screen.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;
import com.ellenia.direto.support.StoreScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: searching the menu finds an item by part of its name, and the menu scrolls to it; no match says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchMenuFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void searchFindsAnItemAndTheMenuScrollsToIt() {
        Activity store = SignedIn.reopenStore(rule.app);
        View menu = StoreScreen.menu(store);
        // Waiting for the first section makes sure the menu has loaded before the test asserts
        // that the item is not yet visible.
        SignedIn.find(menu, "Destaques");
        // below the first screen of the menu
        assertFalse(shown(menu, "Combinado 40 peças"));

        store.findViewById(R.id.search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(store).getNextStartedActivityForResult();
        // Robolectric only records the started intent, so the search screen is built by hand from
        // that intent.
        Activity screen = Robolectric.buildActivity(DeliveryActivity.class, search.intent).setup().get();
        View results = screen.findViewById(R.id.storeRecyclerView);
        ((EditText) screen.findViewById(R.id.searchBar)).setText("pizza");
        AppRule.await(() -> shown(screen.getWindow().getDecorView(), "No item found"));
        // without accents or case, as a user types
        ((EditText) screen.findViewById(R.id.searchBar)).setText("40 PECAS");
        // shown() matches a substring without regard to case, so "Combinados" does not match the
        // row "Combinado 40 peças", and both conditions can hold at once.
        AppRule.await(() -> shown(results, "Combinado 40 peças") && !shown(results, "Combinados"));
        SignedIn.click(results, "Combinado 40 peças");
        assertTrue(screen.isFinishing());

        // The store receives the search screen's result as the framework would deliver it after
        // the screen finishes; without this call the menu is never told to show the item.
        shadowOf(store).receiveResult(search.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRule.await(() -> shown(menu, "Combinado 40 peças"));
    }

    /**
     * findViewsWithText matches a case-insensitive substring of each view's text, and isShown also
     * requires the view and all its ancestors to be visible, so views that exist but are hidden
     * are not counted.
     */
    private static boolean shown(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) if (v.isShown()) return true;
        return false;
    }
}
