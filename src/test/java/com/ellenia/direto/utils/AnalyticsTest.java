package com.ellenia.direto.utils;

import android.app.Activity;

import com.ellenia.direto.fragments.ProfileFragment;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Screen and event tracking reaching Firebase Analytics (J06). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void visitingTheProfileTabIsTracked() {
        Activity store = SignedIn.openStore(rule.app, "sushi123");
        SignedIn.tab(store, "My info", ProfileFragment.class);
        List<String> logged = new ArrayList<>();
        AppRule.await(() -> {
            logged.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) logged.add(item.msg);
            return logged.contains("event profile Bundle[{action=view}]");
        });
        assertTrue(logged.contains("screen profile StoreActivity"));
    }
}
