/*
 * Checks two outputs of the app's tracking: Firebase Analytics calls, read back from Robolectric's
 * ShadowLog, and Loggly posts, caught by a local HttpServer. The Loggly test points
 * HttpsLogglyClient's static base URL at that server and swaps the client in every
 * BufferedLogglyTree already planted in Timber. It then flushes Puree until the posted lines
 * appear. The finally block restores the URL and stops the server.
 */
package com.ellenia.direto.utils;

import android.app.Activity;

import com.cookpad.puree.Puree;
import com.ellenia.direto.fragments.ProfileFragment;
import com.ellenia.direto.loggly.BufferedLogglyTree;
import com.ellenia.direto.loggly.HttpsLogglyClient;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

import static org.junit.Assert.assertTrue;

/** Screen and event tracking reaching Firebase Analytics, and logs reaching Loggly (J06). */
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
            // The list is rebuilt from the FirebaseAnalytics tag on each try, so repeated tries do
            // not pile up duplicates.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) logged.add(item.msg);
            return logged.contains("event profile Bundle[{action=view}]");
        });
        // The screen event must already be logged by the time the view event is.
        assertTrue(logged.contains("screen profile StoreActivity"));
    }

    /** A logged warning reaches Loggly's bulk endpoint (a listener of this test's own) as a record; answered ok, it is not sent again. */
    @Test
    public void aWarningReachesLogglyOnce() throws Exception {
        List<String> posts = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer loggly = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each body posted under /bulk/ is recorded and answered with 200 and an ok body, the
        // answer the test expects the client to treat as delivered.
        loggly.createContext("/bulk/", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] ok = "{\"response\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, ok.length);
            exchange.getResponseBody().write(ok);
            exchange.close();
        });
        loggly.start();
        String endpoint = HttpsLogglyClient.baseUrl;
        try {
            // the app's tree was built before this test could name its listener
            HttpsLogglyClient.baseUrl = "http://127.0.0.1:" + loggly.getAddress().getPort() + "/";
            for (Timber.Tree tree : Timber.forest()) {
                // The replacement client is created after the base URL is changed.
                if (tree instanceof BufferedLogglyTree) ((BufferedLogglyTree) tree).output.client = new HttpsLogglyClient("LOGGLY_TOKEN_PLACEHOLDER");
            }
            Timber.w("Loggly first warning");
            // as the store screen does when it closes
            AppRule.await(() -> {
                Puree.flush();
                // Bulk bodies are split into lines, and one line must carry the warning's message
                // right after its priority field.
                return posts.stream().flatMap(String::lines).anyMatch(l -> l.contains("\"priority\":5,\"message\":\"Loggly first warning\""));
            });
            Timber.w("Loggly second warning");
            AppRule.await(() -> {
                Puree.flush();
                return posts.stream().anyMatch(p -> p.contains("Loggly second warning"));
            });
            // No single post may hold both warnings, so the first one, once answered ok, was not
            // sent again with the second.
            assertTrue(posts.stream().noneMatch(p -> p.contains("Loggly second warning") && p.contains("Loggly first warning")));
        } finally {
            // The static URL is put back so that other tests keep the original endpoint.
            HttpsLogglyClient.baseUrl = endpoint;
            loggly.stop(0);
        }
    }
}
