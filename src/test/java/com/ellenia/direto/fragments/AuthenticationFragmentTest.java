/*
 * Signs in through the social sign-in button. The click must show the loading container, then the
 * pending login receives an access token and the screen must reach the logged-in state.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.AuthScreen;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void facebookSignInOfAKnownAccountLogsIn() {
        Activity store = AuthScreen.open(rule);
        store.findViewById(R.id.facebook_signin_button).performClick();
        AppRule.await(() -> store.findViewById(R.id.loading_container).isShown());

        // The token is handed over only after the loading state shows, so the login callback is
        // already waiting for it.
        LoginManager.deliverResult(new LoginResult(new AccessToken("fb-ana")));
        AuthScreen.awaitLoggedIn(store);
    }
}
