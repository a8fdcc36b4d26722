/*
 * Checks that the Firebase push token reaches the Backend server and AppPreferences, first when
 * the store opens and then when InstanceIDService's refresh callback runs. serverToken reads the
 * signed-in user from Backend, and each test polls it with AppRule.await until it equals the token
 * Firebase gives the app.
 */
package com.ellenia.direto.services;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** The device's push token reaching the server (J01). */
@RunWith(RobolectricTestRunner.class)
public class InstanceIDServiceTest {

    @Rule
    public AppRule rule = new AppRule();

    private static String serverToken() {
        JsonObject user = Backend.user(SignedIn.EMAIL);
        // A user without push_token gives null, which token.equals treats as unequal, so await
        // keeps polling.
        return user.has("push_token") ? user.get("push_token").getAsString() : null;
    }

    @Test
    public void openingTheStoreRegistersThePushToken() {
        SignedIn.openStore(rule.app, "sushi123");
        String token = FirebaseInstanceId.getInstance().getToken();
        AppRule.await(() -> token.equals(serverToken()));
        // The same token must also be kept in preferences under "pushToken".
        assertEquals(token, AppPreferences.getInstance().getString("pushToken", ""));
    }

    @Test
    public void refreshedTokenIsSavedAndRegistered() {
        SignedIn.signIn(rule.app, "sushi123");
        // sakura-paulista was opened on an earlier run of the app
        AppPreferences.getInstance().putLong(AppPreferences.ACTIVE_STORE_ID, 10L);
        // Robolectric creates the service, and its refresh callback is called directly, as
        // Firebase would call it on a new token.
        Robolectric.buildService(InstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        AppRule.await(() -> token.equals(serverToken()));
        assertEquals(token, AppPreferences.getInstance().getString("pushToken", ""));
    }
}
