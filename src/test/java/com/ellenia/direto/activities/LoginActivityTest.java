package com.ellenia.direto.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.AuthScreen;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void loggingInClosesTheLoginScreenWithSuccess() {
        // The cart opens this screen for a guest inside a loaded store.
        SignedIn.reopenStore(rule.app);
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(rule.app, LoginActivity.class)).setup().get();
        ((TabLayout) login.findViewById(R.id.tabs)).getTabAt(1).select();
        AuthScreen.type(login, R.id.container_login, R.id.email, "ana@example.com");
        AuthScreen.type(login, R.id.container_login, R.id.password, "sushi123");
        login.findViewById(R.id.login_button).performClick();

        AppRule.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
