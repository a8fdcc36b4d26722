/*
 * Opens ToolBarWebViewFragment inside a DeliveryActivity the way a notification would. The WebView
 * client's callbacks are then called by hand, because Robolectric's WebView loads nothing. One
 * test starts a survey page whose URL carries grade=10 and checks that a good rating is recorded.
 * The other finishes a page and follows a link from it, which must start a new survey screen. open
 * must be called first, because it sets the webView field that the callbacks receive.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app web pages: the NPS survey and links followed from a loaded page (J54). */
@RunWith(RobolectricTestRunner.class)
public class ToolBarWebViewFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    /**
     * Set by open and passed to the client callbacks; JUnit creates a new test instance for each
     * test.
     */
    private WebView webView;

    /** Opens the page as a webview notification does; the WebView engine's callbacks are played by hand. */
    private WebViewClient open(String url) {
        Intent intent = new Intent(rule.app, DeliveryActivity.class)
                .putExtra("fragment_name", ToolBarWebViewFragment.class.getName())
                .putExtra("title", "Pesquisa")
                .putExtra("url", url);
        Activity page = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        webView = page.findViewById(R.id.webview);
        // The fragment loads the URL after setup, so the test waits until the WebView records it
        // before taking its client.
        AppRule.await(() -> url.equals(shadowOf(webView).getLastLoadedUrl()));
        return shadowOf(webView).getWebViewClient();
    }

    @Test
    public void topGradeInTheSurveyMarksAGoodRating() {
        String url = Backend.baseUrl() + "surveys/42?grade=10";
        open(url).onPageStarted(webView, url, null);
        assertTrue(AppPreferences.getInstance().getLong("gave_good_nps_rating", 0L) > 0);
    }

    @Test
    public void linkFollowedFromALoadedPageOpensInANewSurveyScreen() {
        String url = Backend.baseUrl() + "surveys/42";
        WebViewClient client = open(url);
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        // A page with no grade in its URL leaves the rating time at the default of 0.
        assertEquals(0L, (long) AppPreferences.getInstance().getLong("gave_good_nps_rating", 0L));

        String link = Backend.baseUrl() + "surveys/42/thanks";
        // A return of true means the WebView does not load the link itself, because the app opens
        // it elsewhere.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        // The new screen is started from the application context, so it is read from the
        // application's shadow rather than the page's.
        Intent next = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(ToolBarWebViewFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertEquals(link, next.getStringExtra("url"));
        // The title comes from the app's own survey string, not from the "Pesquisa" the first page
        // was opened with.
        assertEquals(rule.app.getString(R.string.custumer_survey), next.getStringExtra("title"));
    }
}
