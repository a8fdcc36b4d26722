/*
 * Exercises the store's menu tab: the store header, sections and prices, the delivery-method
 * choice before an item opens, the hours and more-info dialogs, the toolbar options, a deep link,
 * the last-order footer, the user message banner and the review prompt. Most tests go through
 * openStore, which reopens the signed-in store and waits for a section's text so the menu has
 * loaded. The tall h2000dp screen keeps the whole menu laid out, so text lookups find rows without
 * scrolling. Several tests seed AppPreferences or the purchase history before opening the store,
 * because the screen reads them when it opens.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.ItemOptionsActivity;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.ItemsList;
import com.ellenia.direto.model.entity.PurchaseHistory;
import com.ellenia.direto.repositories.PurchaseHistoryRepository;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Shop;
import com.ellenia.direto.support.SignedIn;

import static com.ellenia.direto.support.StoreScreen.dialog;
import static com.ellenia.direto.support.StoreScreen.menu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu tab of a store (J19, J20, J24-J26), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoreFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    /** Opens the store as the store list does and waits for its menu. */
    private Activity openStore() {
        Activity store = SignedIn.reopenStore(rule.app);
        SignedIn.find(menu(store), "Bebidas");
        return store;
    }

    /**
     * Counts every view whose text contains the given text, ignoring case and visibility; this
     * lets the hours dialog be checked for an exact number of rows.
     */
    private static int count(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.size();
    }

    @Test
    public void menuShowsTheStoreAndAnItemTapLeadsToTheItem() {
        Activity store = openStore();
        for (String text : new String[]{"Sakura Sushi Paulista", "Open until", "Destaques", "Combinados", "Temakis", "R$ 109,90"}) {
            SignedIn.find(menu(store), text);
        }
        // no address yet: the delivery method comes first
        SignedIn.click(menu(store), "Combinado 40 peças");
        // With no address saved, tapping the item first opens the delivery method dialog; choosing
        // Takeout lets the item open.
        SignedIn.click(dialog(), "Takeout");
        AppRule.await(() -> shadowOf(store).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(ItemOptionsActivity.class.getName(), next.intent.getComponent().getClassName());
        // The item travels as a Parcelable extra named "item", and its id must be that of the
        // tapped entry.
        assertEquals(1002L, (long) ((Item) next.intent.getParcelableExtra("item")).getItemId());
    }

    @Test
    public void hoursAndMoreInfoDialogs() {
        // a store closed all week: its hours open, titled once, with no shift on any day
        Activity closed = Shop.openStore(rule, "sakura-jardins");
        SignedIn.click(menu(closed), "The store is closed");
        // One title and no "24h00" text together show that the closed store lists no shifts at
        // all, rather than all-day shifts.
        AppRule.await(() -> count(dialog(), "Business hours") == 1 && count(dialog(), "24h00") == 0);
        ShadowDialog.getLatestDialog().dismiss();

        Activity store = openStore();
        SignedIn.click(menu(store), "Open until");
        // the seed's hours: every day, all day
        AppRule.await(() -> count(dialog(), "00h00 - 24h00") == 7);
        ShadowDialog.getLatestDialog().dismiss();

        // The toolbar is looked up through the menu's parent view, so it belongs to the same
        // screen as the menu.
        Menu options = ((Toolbar) ((View) menu(store).getParent()).findViewById(R.id.toolbar)).getMenu();
        assertEquals("Search", String.valueOf(options.findItem(R.id.search).getTitle()));
        assertEquals("Notifications", String.valueOf(options.findItem(R.id.notifications).getTitle()));
        assertEquals("Other stores", String.valueOf(options.findItem(R.id.other_stores).getTitle()));
        // clickMenuItem runs the activity's options-item handling as a tap on the item would.
        shadowOf(store).clickMenuItem(R.id.more_info);
        for (String text : new String[]{"Entrega grátis acima de R$ 150,00", "40 to 60 min", "(11) 3333-0000"}) {
            SignedIn.find(dialog(), text);
        }
    }

    @Test
    public void deepLinkOpensAClosedStoreThatSaysSo() {
        // setPackage limits resolution to this app, so the assertion checks the app's own manifest
        // filter for this URI.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("delivery://store/sakura-jardins")).setPackage(rule.app.getPackageName());
        assertEquals(StoreActivity.class.getName(), rule.app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity store = Robolectric.buildActivity(StoreActivity.class, link).setup().get();
        SignedIn.find(menu(store), "Sakura Sushi Jardins");
        SignedIn.find(menu(store), "The store is closed");
    }

    @Test
    public void lastOrderBarFollowsTheOrderUntilItIsDone() {
        Address takeout = new Address();
        takeout.setIz_takeout(1);
        // A locally saved order with status WAITING is what the footer is expected to show when
        // the store opens.
        PurchaseHistory order = new PurchaseHistory(77L, 10L, System.currentTimeMillis(), "WAITING", null, "R$ 59,90", "Dinheiro", false, new ItemsList(), takeout);
        new PurchaseHistoryRepository().savePurchaseHistory(order, null);
        Activity store = openStore();
        View bar = store.findViewById(R.id.last_order_footer);
        SignedIn.find(bar, "Total: R$ 59,90");
        SignedIn.find(bar, "WAITING");

        // Saving the same order again as DONE must hide the footer while the store stays open,
        // without reopening it.
        order.setStatus("DONE");
        new PurchaseHistoryRepository().savePurchaseHistory(order, null);
        AppRule.await(() -> !bar.isShown());
    }

    @Test
    public void userMessageBannerUntilClosed() {
        Activity store = SignedIn.openStore(rule.app, "sushi123");
        SignedIn.find(menu(store), "Seu cupom de boas-vindas vale até domingo.");
        store.findViewById(R.id.closeButton).performClick();
        AppRule.await(() -> count(menu(store), "Seu cupom") == 0);
    }

    @Test
    public void reviewPromptAfterAGoodRatingOpensThePlayStore() {
        // A fresh good-rating time in preferences makes the store ask for a review when it opens.
        AppPreferences.getInstance().putLong("gave_good_nps_rating", System.currentTimeMillis());
        Activity store = openStore();
        SignedIn.find(dialog(), "review");
        SignedIn.click(dialog(), "Sure");
        AppRule.await(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent market = shadowOf(store).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + rule.app.getPackageName()), market.getData());
        // The redirect is recorded as a time, so any non-zero value shows that it was stored.
        assertNotEquals(0L, (long) AppPreferences.getInstance().getLong("redirected_to_play", 0L));
    }

    @Test
    public void reviewPromptWaitsThreeDaysAfterNotNow() {
        AppPreferences.getInstance().putLong("gave_good_nps_rating", System.currentTimeMillis());
        openStore();
        View notNow = dialog();
        Dialog prompt = ShadowDialog.getLatestDialog();
        SignedIn.click(notNow, "Not now");
        AppRule.await(() -> !prompt.isShowing());
        openStore();
        // The latest dialog is still the dismissed prompt, so opening the store a second time
        // showed no new prompt.
        assertTrue(ShadowDialog.getLatestDialog() == prompt && !prompt.isShowing());

        // 73 × 3 600 000 ms puts the last ask 73 hours back, just past three days, so the next
        // opening prompts again.
        AppPreferences.getInstance().putLong("asked_to_review_at_play", System.currentTimeMillis() - 73 * 3600_000L);
        openStore();
        SignedIn.find(dialog(), "review");
    }
}
