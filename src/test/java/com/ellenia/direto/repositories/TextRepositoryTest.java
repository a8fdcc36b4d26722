package com.ellenia.direto.repositories;

import android.app.Activity;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's own texts (J05). */
@RunWith(RobolectricTestRunner.class)
public class TextRepositoryTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void menuTabTakesTheStoresProductSetText() {
        Activity store = SignedIn.reopenStore(rule.app);
        SignedIn.find(store.findViewById(R.id.bottom_navigation), "Cardápio");
    }
}
