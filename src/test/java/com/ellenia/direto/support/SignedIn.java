/*
 * Puts a test user into the signed-in state through the app's own web services and UserRepository,
 * then opens the store activity through IntentsFactory. signIn waits for the repository callback
 * before returning. Later calls such as placeOrder read the token it stored from preferences. find
 * and click locate views by their visible text with findViewsWithText under AppRule.await, and tab
 * uses them to switch bottom tabs and return the child fragment's view.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.components.DaggerAppComponent;
import com.ellenia.direto.fragments.StoreParentFragment;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** Ana signed in as a finished login leaves her (token and user stored), the open store, and clicks by visible text. */
public final class SignedIn {
    public static final String EMAIL = "ana@example.com";
    public static final String STORE = "sakura-paulista";

    private SignedIn() {
    }

    /** Logs in on the server, stores the session through the app's UserRepository and opens the store. */
    public static Activity openStore(DeliveryApplication app, String password) {
        signIn(app, password);
        // The store opens only after signIn's wait, so it starts with the user already stored.
        return reopenStore(app);
    }

    public static void signIn(DeliveryApplication app, String password) {
        LoginResponse r = login(app, EMAIL, password);
        // Waits until the user is stored, or the store screen finds none and fetches her again behind the test's back.
        AtomicBoolean stored = new AtomicBoolean();
        ((DaggerAppComponent) app.getAppComponent()).userRepository.get().login(r.data().user(), r.data().token().token(), u -> {
            stored.set(true);
            return Unit.INSTANCE;
        });
        AppRule.await(stored::get);
    }

    /**
     * Sends, as the checkout does, a takeout order paid on delivery of two "Combinado 20 peças" with
     * Tarê and Hashi de bambu (R$ 66,40 each); returns its id.
     */
    public static long placeOrder(DeliveryApplication app) {
        // The body is parsed into a Gson tree and passed as a plain Object. It holds one item with
        // amount 2, two properties with one option each, a takeout address and an offline payment.
        Object order = new JsonParser().parse("{\"items\":[{\"id\":1001,\"amount\":2,\"properties\":["
                + "{\"id\":\"P1\",\"options\":[{\"id\":\"2\",\"amount\":1}]},{\"id\":\"P2\",\"options\":[{\"id\":\"5\",\"amount\":1}]}]}],"
                + "\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"2\",\"type\":\"offline\"}}");
        // The token comes from preferences, so signIn or openStore must have run first.
        SubmitOrderResponse r = app.getWebservices().submitOrder(AppPreferences.getInstance().getBrandEncoded(app), STORE,
                AppPreferences.getInstance().getString("token", ""), order).toBlocking().first();
        // The id returned is the order's repeating-order id.
        return r.data().order().getRepeatingOrderId();
    }

    public static LoginResponse login(DeliveryApplication app, String email, String password) {
        // The last argument is "robolectric" here, where Checkout.prepare passes an empty string
        // to the same call.
        return app.getWebservices().login(AppPreferences.getInstance().getBrandEncoded(app), STORE, email, password, "robolectric").toBlocking().first();
    }

    /** Opens the store through the app's own intent, as the store list does. */
    public static Activity reopenStore(DeliveryApplication app) {
        return Robolectric.buildActivity(StoreActivity.class, IntentsFactory.instance.createStoreIntent(app, STORE, null)).setup().get();
    }

    /** Clicks the bottom tab with this title once it is there and returns the tab's fragment view. */
    public static View tab(Activity store, String title, Class<? extends Fragment> type) {
        click(store.findViewById(R.id.bottom_navigation), title);
        // The activity's first fragment is taken to be the StoreParentFragment. Tabs live in its
        // child fragment manager, and the first fragment of the requested type wins.
        StoreParentFragment parent = (StoreParentFragment) ((AppCompatActivity) store).getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for a view showing this text under root. */
    public static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        AppRule.await(() -> {
            out.clear();
            // FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, unlike
            // the exact match of Shop.text. Only the first match has to be shown.
            root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
            return !out.isEmpty() && out.get(0).isShown();
        });
        return out.get(0);
    }

    /** Clicks the nearest clickable view around the first view showing this text. */
    public static void click(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
