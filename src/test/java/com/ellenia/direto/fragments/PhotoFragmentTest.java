/*
 * Checks that tapping the logo in the store menu header opens a full-screen photo that can be
 * closed. The store activity only fires an intent, which the test captures through Robolectric's
 * shadow and uses itself to build PhotoActivity. The photo screen loads its image asynchronously,
 * so the test waits for a drawable and a hidden spinner before closing.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.PhotoActivity;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;
import com.ellenia.direto.support.StoreScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the store's logo in the menu header opens full screen and closes again. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void logoOpensFullScreen() {
        Activity store = SignedIn.reopenStore(rule.app);
        SignedIn.find(StoreScreen.menu(store), "Sakura Sushi Paulista");
        store.findViewById(R.id.logo_image).performClick();
        // Robolectric does not launch started activities, so the intent is taken from the shadow
        // and the photo screen is built from it below.
        Intent intent = shadowOf(store).getNextStartedActivity();
        // The image URL is the app's base URL joined with the logo path, so a change to the base
        // URL moves where the photo is fetched from.
        assertEquals(rule.app.getBaseUrl() + "images/logo.png", intent.getStringExtra("image_url"));

        Activity photo = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        ImageView image = photo.findViewById(R.id.imageView);
        // Loading is done only when the image is set and the loading view is gone; checking only
        // one of them could pass mid-load.
        AppRule.await(() -> image.getDrawable() != null && photo.findViewById(R.id.loading).getVisibility() == View.GONE);
        photo.findViewById(R.id.close).performClick();
        // The close button finishes the photo activity rather than navigating elsewhere.
        assertTrue(photo.isFinishing());
    }
}
