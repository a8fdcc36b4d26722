/*
 * Opens the notifications screen from the store's menu, once as a guest and once as a signed-in
 * user. The menu click records an activity started for a result. Robolectric does not launch it,
 * so each test builds a DeliveryActivity from that intent. The guest sees the empty message. The
 * signed-in user sees their notification listed, and the backend ends with every notification
 * marked read.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;
import com.ellenia.direto.support.StoreScreen;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** J28: the signed-in user's notifications, marked read once shown; a guest is told there are none. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void aGuestIsToldThereAreNone() {
        Activity store = SignedIn.reopenStore(rule.app);
        // Waiting for a known menu entry ensures the store has finished loading before the
        // notifications menu item is clicked.
        SignedIn.find(StoreScreen.menu(store), "Destaques");
        shadowOf(store).clickMenuItem(R.id.notifications);
        Activity list = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(store).getNextStartedActivityForResult().intent).setup().get();
        SignedIn.find(list.getWindow().getDecorView(), "No notifications");
    }

    @Test
    public void notificationsAreListedAndMarkedRead() {
        Activity store = SignedIn.openStore(rule.app, "sushi123");
        SignedIn.find(StoreScreen.menu(store), "Destaques");
        shadowOf(store).clickMenuItem(R.id.notifications);
        Activity list = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(store).getNextStartedActivityForResult().intent).setup().get();

        SignedIn.find(list.findViewById(R.id.storeRecyclerView), "Temaki em dobro às terças!");
        // The poll passes only once every notification of the user reads is_read true. An empty
        // array would pass at once, since no entry fails.
        AppRule.await(() -> {
            for (JsonElement n : Backend.user(SignedIn.EMAIL).getAsJsonArray("notifications")) {
                if (!n.getAsJsonObject().get("is_read").getAsBoolean()) return false;
            }
            return true;
        });
    }
}
