/*
 * Builds the state a user has at checkout through direct web-service calls and repository writes,
 * then opens the payment screens either by intent or by tapping through Shop. prepare logs in,
 * saves the store, adds one menu item to the cart and saves an address. It counts each repository
 * callback in a shared AtomicInteger and waits on that count before returning. The other helpers
 * read the resulting cart, check order totals and find the done dialog, so they rely on prepare,
 * or an equivalent login, having run first.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.PaymentMethodsActivity;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.components.DaggerAppComponent;
import com.ellenia.direto.fragments.PaymentMethodsFragment;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.utils.AppSettings;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;

/**
 * Leaves the app where a user stands when the cart's checkout opens the payment screens: logged in,
 * a store active with one "Temaki de atum" (R$ 34,90) in its cart and a delivery address on Avenida
 * Paulista (fee R$ 5,00) or takeout chosen, all through the app's own web services and repositories
 * as the earlier screens leave it. Also opens the payment screens from the cart's finish button, or the way the
 * app's intents do.
 */
public final class Checkout {
    /**
     * Id under which prepare saves the cart and the address, and from which cartItems reads the
     * cart back.
     */
    public static final long STORE_ID = 10;
    public static final String STORE = SignedIn.STORE;

    private Checkout() {
    }

    public static void prepare(AppRule rule, String email, String password, boolean takeout) {
        prepare(rule, STORE, STORE_ID, email, password, takeout);
    }

    public static void prepare(AppRule rule, String store, long storeId, String email, String password, boolean takeout) {
        DaggerAppComponent c = (DaggerAppComponent) rule.app.getAppComponent();
        Webservices ws = c.getWebservices();
        // The encoded brand and store go into every web-service call below; setting the store in
        // AppSettings and preferences makes the app's own code see the same active store.
        String brand = AppPreferences.getInstance().getBrandEncoded(rule.app);
        AppSettings.getInstance().setStoreEncoded(store);
        AppPreferences.getInstance().putLong(AppPreferences.ACTIVE_STORE_ID, storeId);
        // Counts finished repository callbacks: login, store save and cart add bring it to 3, and
        // the address save brings it to 4.
        AtomicInteger done = new AtomicInteger();

        // toBlocking().first() makes each web-service call synchronous, so its data is ready on
        // the next line.
        LoginResponse login = ws.login(brand, store, email, password, "").toBlocking().first();
        c.getUserRepository().get().login(login.data().user(), login.data().token().token(), u -> count(done));
        c.getStoreRepository().get().saveStore(ws.store(brand, store).toBlocking().first().data(), s -> count(done));
        Address address = new Address();
        // Takeout is the default, and this flag survives only when takeout is true; otherwise the
        // address is replaced by the one the server returns for the street.
        address.setIz_takeout(1);
        if (!takeout) {
            Map<String, String> street = new HashMap<>();
            street.put("street", "Avenida Paulista");
            street.put("number", "1000");
            street.put("zipcode", "01310-100");
            // The server's answer for this street becomes the address that is saved at the end.
            address = ws.checkAddress(brand, store, street).toBlocking().first().getData().getAddress();
        }
        Item item = null;
        // Every category is scanned; if the name appears more than once, the last match wins.
        for (Category category : ws.menu(brand, store).toBlocking().first().data().getCategories()) {
            for (Item i : category.getItems()) if ("Temaki de atum".equals(i.getName())) item = i;
        }
        // An amount of 1 and a total equal to the unit price make the cart line a single item with
        // no options, which the empty property list matches.
        item.setAmount(1);
        item.setTotal(item.getNumericPrice());
        ItemWithProperties line = new ItemWithProperties(item, new ArrayList<>());
        // The item is added inside the callback, only after the cart for storeId exists, so its
        // count arrives after that callback has run.
        c.getCartRepository().get().ensureCartExists(storeId, cart -> {
            c.getCartRepository().get().addItem(cart, line, x -> count(done));
            return Unit.INSTANCE;
        });
        // Waiting for 3 before starting the address save means the count can reach 4 only through
        // that save.
        AppRule.await(() -> done.get() == 3);
        c.getAddressRepository().get().saveAddressWithTimestamp(address, storeId, a -> count(done));
        AppRule.await(() -> done.get() == 4);
    }

    /** Saves a card (12/2030) for the logged-in user and returns it as the app reads it. */
    public static Card saveCard(AppRule rule, String number, String holder) {
        Webservices ws = rule.app.getWebservices();
        String brand = AppPreferences.getInstance().getBrandEncoded(rule.app);
        Map<String, Object> card = new HashMap<>();
        card.put("number", number);
        card.put("exp_month", 12);
        card.put("exp_year", 2030);
        card.put("cvc", "123");
        Map<String, Object> body = new HashMap<>();
        body.put("holder_name", holder);
        body.put("card", card);
        // The save's answer is discarded; the card is read back from the user's card list so that
        // the returned object is the app's own Card model.
        ws.saveUserCard(brand, STORE, body).toBlocking().first();
        // The token is read from preferences, so a login must already have stored it.
        String token = AppPreferences.getInstance().getString("token", "");
        List<Card> cards = ws.userCards(brand, STORE, token).toBlocking().first().getData().getCards();
        // The newest card is taken to be the last one in the server's list; an empty list throws.
        return cards.get(cards.size() - 1);
    }

    /** The pay-on-delivery screen as the checkout opens it, once it shows the methods and the total. */
    public static Activity openPaymentMethods(AppRule rule) {
        // The fragment_name extra names the fragment that PaymentMethodsActivity hosts, here the
        // payment methods list.
        Intent intent = new Intent(rule.app, PaymentMethodsActivity.class)
                .putExtra("fragment_name", PaymentMethodsFragment.class.getName());
        Activity activity = Robolectric.buildActivity(PaymentMethodsActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.finishButtonTotal);
        // Waits first for the cash row and then for a non-empty total, so both the list and the
        // total have loaded when the screen is returned.
        SignedIn.find(activity.findViewById(R.id.storeRecyclerView), "Dinheiro");
        AppRule.await(() -> total.length() > 0);
        return activity;
    }

    /** The screen that the finish button of the store's cart tab opens. */
    public static Activity finishCart(AppRule rule) {
        Activity store = Shop.openStore(rule, STORE);
        // follow builds whatever activity the finish button started.
        Shop.tap(Shop.openCart(store).findViewById(R.id.finishButton));
        return Shop.follow(store);
    }

    /** The new-card form as the payment choice after the cart opens it. */
    public static Activity openCardForm(AppRule rule) {
        Activity choice = finishCart(rule);
        Shop.tap(choice.findViewById(R.id.insert_card_details_btn));
        return Shop.follow(choice);
    }

    /** Types into a page of the card form (0 number, 1 holder, 2 expiry, 3 cvv). */
    public static void type(Activity cardForm, int page, String text) {
        // The page number indexes the pager's current child views, not adapter positions.
        ViewPager pager = cardForm.findViewById(R.id.viewpager);
        ((TextView) pager.getChildAt(page).findViewById(R.id.editText)).setText(text);
        // An always-true wait only gives the app a turn to react to the new text, as tap does
        // after a click.
        AppRule.await(() -> true);
    }

    /** Taps the card form's "next" arrow. */
    public static void next(Activity cardForm) {
        cardForm.findViewById(R.id.right_button).performClick();
        AppRule.await(() -> true);
    }

    /** The server's order: R$ 34,90 plus R$ 5,00 delivery, computed there and posted alike by the app. */
    public static void assertTotals(JsonObject order) {
        // total is the server's own figure, while posted_values holds what the app sent. Both
        // totals must be 34.9 + 5.0 = 39.9, with 0.001 allowed for double rounding.
        JsonObject posted = order.getAsJsonObject("posted_values");
        assertEquals(39.9, order.get("total").getAsDouble(), 0.001);
        assertEquals(39.9, posted.get("total").getAsDouble(), 0.001);
        assertEquals(34.9, posted.get("subtotal").getAsDouble(), 0.001);
        assertEquals(5.0, posted.get("delivery_fee").getAsDouble(), 0.001);
    }

    /** Runs a database read off the main thread, as Room demands. */
    public static <T> T read(Callable<T> query) {
        try {
            // The query runs on a new single-thread executor, and get() blocks for its result. Any
            // failure, including the query's own exception wrapped by the executor, becomes an
            // AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static int cartItems(AppRule rule) {
        CartWithItems cart = read(() -> rule.app.getDatabase().getCartDao().loadCartWithItems(STORE_ID));
        // A missing cart or a null item list both count as 0 items, so an emptied cart and a
        // deleted cart read the same.
        return cart == null || cart.getItems() == null ? 0 : cart.getItems().size();
    }

    /** The order-done dialog when it is showing, or null. */
    public static Dialog doneDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The checkout-done button must be present, so any other dialog on top reads as null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.checkout_done_button) != null ? dialog : null;
    }

    /**
     * Returns Unit so that it fits the repositories' Kotlin callback lambdas.
     */
    private static Unit count(AtomicInteger done) {
        done.incrementAndGet();
        return Unit.INSTANCE;
    }
}
