/*
 * Checks the promotions tab: the member code, the loyalty progress and copying the code to the
 * clipboard. A second test shows that a finished checkout, announced through a local
 * "CheckoutDone" broadcast, makes the tab reload the loyalty progress. Both open a signed-in store
 * and switch to the promotions tab before looking up texts in its view.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The promotions tab of a signed-in user (J53). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PromotionsFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void promotionsTabShowsTheMemberCodeAndLoyaltyProgressAndCopiesTheCode() {
        Activity store = SignedIn.openStore(rule.app, "sushi123");
        View promotions = SignedIn.tab(store, rule.app.getString(R.string.promotions), PromotionsFragment.class);
        SignedIn.find(promotions, "A cada 5 pedidos, ganhe R$ 20,00");
        SignedIn.find(promotions, "5 pedidos para o prêmio");
        assertEquals(View.VISIBLE, promotions.findViewById(R.id.loyalty_progressbar).getVisibility());
        // The share button says what it does, in the store's colour rather than white on the light page.
        TextView share = promotions.findViewById(R.id.send_code_button);
        assertEquals(rule.app.getString(R.string.share_code), share.getText().toString());
        // The colour is awaited because it is applied after the store's data arrives, not when the
        // tab first appears.
        AppRule.await(() -> share.getCurrentTextColor() == Color.parseColor("#C62828"));

        // Tapping the code copies it to the clipboard and confirms with a toast.
        SignedIn.click(promotions, "AMIGO1");
        ClipboardManager clipboard = (ClipboardManager) rule.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AMIGO1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(rule.app.getString(R.string.code_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishedCheckoutReloadsTheLoyaltyProgress() {
        Activity store = SignedIn.openStore(rule.app, "sushi123");
        View promotions = SignedIn.tab(store, rule.app.getString(R.string.promotions), PromotionsFragment.class);
        SignedIn.find(promotions, "5 pedidos para o prêmio");
        // The user is observed twice after login: the second answer lands before the order.
        rule.settle();

        // The order is placed directly through the helper, so the broadcast below stands in for
        // the checkout screen finishing.
        SignedIn.placeOrder(rule.app);
        // The tab reloads on this local broadcast; without it the progress would stay as first
        // loaded.
        LocalBroadcastManager.getInstance(rule.app).sendBroadcast(new Intent("CheckoutDone"));
        // Idling the main looper for a second lets the reload run and rebind the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more order leaves one fewer to the prize: 5 becomes 4.
        SignedIn.find(promotions, "4 pedidos para o prêmio");
    }
}
