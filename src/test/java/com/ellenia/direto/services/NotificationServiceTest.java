/*
 * Feeds Firebase messages straight to NotificationService and follows the notifications it posts:
 * an order status change, a webview page and campaign pushes. push builds the message's data
 * bundle from key and value pairs and waits for notification id 10. tap replays the notification's
 * pending intent by building the last activity it holds. The tall h2000dp screen keeps the order's
 * rows laid out for the lookups that follow. Tests that need an order sign in and place one first,
 * then change it on the Backend server before the push arrives.
 */
package com.ellenia.direto.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages as Firebase hands them to the app, and the notifications they leave (J02, J54). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NotificationServiceTest {

    @Rule
    public AppRule rule = new AppRule();

    /**
     * Arguments alternate key and value, so their count must be even; an odd count would index
     * past the end of the array.
     */
    private Notification push(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        // A new service instance is created for each message and handed the message directly.
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) rule.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every push here lands under id 10, so a second push replaces the first notification.
        AppRule.await(() -> shadowOf(manager).getNotification(10) != null);
        return shadowOf(manager).getNotification(10);
    }

    /** Opens the screen the notification's tap leads to (the top of its back stack). */
    private static Activity tap(Notification notification, Class<? extends Activity> type) {
        // The pending intent holds the whole back stack, and only the last intent is the screen
        // shown on tap.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        Intent top = stack[stack.length - 1];
        assertEquals(type.getName(), top.getComponent().getClassName());
        return Robolectric.buildActivity(type, top).setup().get();
    }

    @Test
    public void orderChangedPushNotifiesAndOpensTheOrderWithItsNewStatus() {
        SignedIn.signIn(rule.app, "sushi123");
        long id = SignedIn.placeOrder(rule.app);
        // The server's status is changed first, so the order screen opened from the notification
        // reads IN_TRANSIT.
        Backend.setOrderStatus(id, "IN_TRANSIT");
        AtomicInteger broadcasts = new AtomicInteger();
        // The receiver counts local broadcasts for a status change; exactly one is expected for
        // the push.
        LocalBroadcastManager.getInstance(rule.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.incrementAndGet();
            }
        }, new IntentFilter("ChangeOrderStatusBroadcast"));

        Notification notification = push("type", "order_changed", "order_id", String.valueOf(id), "store_encoded_name", SignedIn.STORE,
                "order_status", "IN_TRANSIT", "title", "Sakura Sushi", "body", "Seu pedido está pronto");
        assertEquals(1, broadcasts.get());
        // The order push posts on the order_status channel, while the webview push below uses
        // other.
        assertEquals("order_status", notification.getChannelId());
        assertEquals("Seu pedido está pronto", notification.extras.getString(Notification.EXTRA_TEXT));

        Activity order = tap(notification, DeliveryActivity.class);
        View list = order.findViewById(R.id.orderRecyclerView);
        // The order screen must show the app's ready-for-takeout status text for this order in
        // IN_TRANSIT.
        SignedIn.find(list, rule.app.getString(R.string.status_ready_for_takeout));
        ArrayList<View> rows = new ArrayList<>();
        list.findViewsWithText(rows, "Combinado 20 peças", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one row with the item's name shows that the order's items are listed once.
        assertEquals(1, rows.size());
    }

    @Test
    public void webviewPushOpensItsPage() {
        String url = Backend.baseUrl() + "sakura-sushi/sakura-paulista/pages/about";
        Notification notification = push("type", "webview", "webview_url", url, "webview_title", "Novidades",
                "title", "Sakura Sushi", "body", "Veja o novo cardápio");
        assertEquals("other", notification.getChannelId());

        Activity page = tap(notification, DeliveryActivity.class);
        // The page screen loads the URL carried by the push and takes its toolbar title from
        // webview_title.
        AppRule.await(() -> url.equals(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()));
        assertEquals("Novidades", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void pushWithACampaignIsTrackedWhenItsNotificationIsOpened() {
        Notification notification = push("title", "Sakura Sushi", "body", "Temaki em dobro hoje", "campaign", "temaki-terca");

        tap(notification, MainActivity.class);
        // Opening MainActivity from the notification reports the open to the server, and the first
        // recorded open carries the campaign and the body.
        AppRule.await(() -> !Backend.pushOpens().isEmpty());
        assertEquals("temaki-terca", Backend.pushOpens().get(0).get("campaign").getAsString());
        assertTrue(Backend.pushOpens().get(0).has("body"));
    }

    @Test
    public void aSecondPushOpensWithItsOwnCampaign() {
        push("title", "Sakura Sushi", "body", "Temaki em dobro hoje", "campaign", "temaki-terca");
        Notification notification = push("title", "Sakura Sushi", "body", "Frete grátis hoje", "campaign", "frete-gratis");

        tap(notification, MainActivity.class);
        AppRule.await(() -> !Backend.pushOpens().isEmpty());
        // Tapping the second notification must report its own campaign, not the first push's, as
        // the first recorded open.
        assertEquals("frete-gratis", Backend.pushOpens().get(0).get("campaign").getAsString());
    }
}
