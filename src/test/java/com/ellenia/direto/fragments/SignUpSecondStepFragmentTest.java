/*
 * Signs in with Facebook for an account the app does not know yet. The login result is delivered
 * by hand, the store starts a second-step screen for result, and that screen is built from the
 * recorded intent, filled in and finished. Its result code and intent are then passed back to the
 * store, which must end up logged in. The store only receives the result after the second step has
 * finished with RESULT_OK.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.AuthScreen;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpSecondStepFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void aNewFacebookAccountCompletesItsDataAndLogsIn() {
        Activity store = AuthScreen.open(rule);
        store.findViewById(R.id.facebook_login_button).performClick();
        // The Facebook login callback is fired directly with a token, since no real login takes
        // place.
        LoginManager.deliverResult(new LoginResult(new AccessToken("fb-carla")));
        AppRule.await(() -> shadowOf(store).peekNextStartedActivityForResult() != null);
        Intent secondStep = shadowOf(store).getNextStartedActivityForResult().intent;
        // The second step is a DeliveryActivity that hosts the fragment named in its FRAGMENT_NAME
        // extra.
        assertEquals(SignUpSecondStepFragment.class.getName(), secondStep.getStringExtra(DeliveryActivity.FRAGMENT_NAME));

        Activity details = Robolectric.buildActivity(DeliveryActivity.class, secondStep).setup().get();
        AuthScreen.type(details, R.id.container, R.id.email, "carla@example.com");
        AuthScreen.type(details, R.id.container, R.id.telephone, "11977776666");
        AuthScreen.type(details, R.id.container, R.id.document, "11144477735");
        AuthScreen.type(details, R.id.container, R.id.birthday, "02/03/1985");
        details.findViewById(R.id.finishButton).performClick();
        // Finishing is asynchronous, so the test waits for the activity to be finishing before it
        // reads its result.
        AppRule.await(details::isFinishing);
        ShadowActivity done = shadowOf(details);
        assertEquals(Activity.RESULT_OK, done.getResultCode());

        // The second step's outcome is handed back under the intent it was started with, which is
        // how the store matches the result to its request.
        shadowOf(store).receiveResult(secondStep, done.getResultCode(), done.getResultIntent());
        AuthScreen.awaitLoggedIn(store);
    }
}
