/*
 * Reopens the store, waits for its menu, picks about us from the options menu and builds the
 * activity that the click started. It then waits until the toolbar carries the page's title and
 * the web view has been loaded with the store's text.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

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

import static org.robolectric.Shadows.shadowOf;

/** J27: about us shows the store's custom page. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void aboutUsShowsTheStoresPage() {
        Activity store = SignedIn.reopenStore(rule.app);
        // The menu is waited for before the options menu is used, so the store's data has loaded.
        SignedIn.find(StoreScreen.menu(store), "Destaques");
        shadowOf(store).clickMenuItem(R.id.about_us);
        // Robolectric does not start the next activity by itself, so it is built from the recorded
        // intent and driven through setup.
        Activity about = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();

        Toolbar toolbar = about.findViewById(R.id.toolbar);
        WebView page = about.findViewById(R.id.webview);
        AppRule.await(() -> "Sobre nós".contentEquals(toolbar.getTitle())
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Sushi feito na hora desde 2010."));
    }
}
