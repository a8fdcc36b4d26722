/*
 * Drives store screens the way a user would, finding views by their visible text and tapping them,
 * and waits after each step so the app can react. text(View, String) walks the view tree depth
 * first, scrollTo scrolls a RecyclerView until a match appears, and tap climbs to an ancestor that
 * listens for clicks. follow and finishInto move control between activities in place of the
 * system. follow builds the screen an activity started, and finishInto hands a finished child's
 * result back to its parent.
 */
package com.ellenia.direto.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.base.IntentsFactory;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A user's way through a store: its menu, the item screen and the cart tab, found and tapped by what they show. */
public final class Shop {

    private Shop() {
    }

    /** A store's menu as a store link opens it, before any address is known (IntentsFactory.createStoreIntent). */
    public static Activity openStore(AppRule rule, String store) {
        // The null last argument gives no address, so tapping an item may first ask how the order
        // should be received.
        Intent intent = IntentsFactory.instance.createStoreIntent(rule.app, store, null);
        Activity activity = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        // Waits for more than one child in the menu list, meaning rows have loaded past its first
        // child.
        AppRule.await(() -> activity.findViewById(R.id.menuRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.menuRecyclerView)).getChildCount() > 1);
        return activity;
    }

    /**
     * From the menu: taps the item (choosing takeout when the store asks how to get the order), picks the
     * options on the item screen, taps "Add to cart" and hands the result back to the menu.
     */
    public static void addToCart(Activity store, String item, String... options) {
        tap(scrollTo(store.findViewById(R.id.menuRecyclerView), item));
        // Tapping an item either starts the item screen directly or first shows a dialog, so the
        // wait ends on whichever comes first.
        AppRule.await(() -> shadowOf(store).peekNextStartedActivity() != null || dialogShown());
        // The dialog is answered only when no activity was started; its negative button is taken
        // as the takeout choice.
        if (shadowOf(store).peekNextStartedActivity() == null) answer(DialogInterface.BUTTON_NEGATIVE);
        Activity screen = openedItem(store);
        pick(screen, options);
        tap(screen.getWindow().getDecorView(), "Add to cart");
        // The item screen's result is handed back to the store by hand, since Robolectric does not
        // deliver it by itself.
        finishInto(screen, store);
    }

    /** The item screen the activity opens, once it shows the item's options. */
    public static Activity openedItem(Activity from) {
        Activity screen = follow(from);
        RecyclerView list = screen.findViewById(R.id.storeRecyclerView);
        // A non-null item amount in the options adapter, together with a shown finish button,
        // marks the item screen as loaded.
        AppRule.await(() -> ((ItemOptionsAdapter) list.getAdapter()).getItemAmount() != null
                && screen.findViewById(R.id.finishButton).isShown());
        return screen;
    }

    /** Ticks options on an item screen. */
    public static void pick(Activity itemScreen, String... options) {
        for (String option : options) tap(scrollTo(itemScreen.findViewById(R.id.storeRecyclerView), option));
    }

    /** Opens the cart tab and waits for it to list the cart. */
    public static View openCart(Activity store) {
        tap(store.getWindow().getDecorView(), "Cart");
        // Climbs from the order info view to its enclosing coordinatorLayout, so later lookups
        // stay inside the cart tab; such an ancestor must exist.
        View review = store.findViewById(R.id.order_info);
        while (review.getId() != R.id.coordinatorLayout) review = (View) review.getParent();
        View root = review;
        // Text in order_info, with the loading view hidden or absent, means the cart has been
        // listed.
        AppRule.await(() -> ((TextView) root.findViewById(R.id.order_info)).length() > 0 && !shown(root, R.id.cart_loading));
        return root;
    }

    public static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown();
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        if (root == null || !root.isShown()) return null;
        // Only an exact match of the full text counts, and the check above skips hidden views
        // together with all of their children.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the list down until a row shows the text. */
    public static TextView scrollTo(RecyclerView list, String text) {
        TextView[] found = new TextView[1];
        AppRule.await(() -> {
            found[0] = text(list, text);
            // Each failed try scrolls 150 pixels further, and the enclosing await decides how long
            // to keep trying.
            if (found[0] == null) list.scrollBy(0, 150);
            return found[0] != null;
        });
        return found[0];
    }

    /** Scrolls the list down until a row holds a shown view with this id. */
    public static View scrollTo(RecyclerView list, int id) {
        View[] found = new View[1];
        AppRule.await(() -> {
            found[0] = list.findViewById(id);
            // A view that is found but not shown also triggers another scroll.
            if (found[0] == null || !found[0].isShown()) list.scrollBy(0, 150);
            return found[0] != null && found[0].isShown();
        });
        return found[0];
    }

    /** Taps the view, or the nearest ancestor that listens for taps, and lets the app settle. */
    public static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppRule.await(() -> true);
    }

    public static void tap(View root, String text) {
        tap(text(root, text));
    }

    public static boolean dialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Waits for a dialog and taps one of its buttons. */
    public static void answer(int which) {
        AppRule.await(Shop::dialogShown);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppRule.await(() -> true);
    }

    /** Opens the activity the given one starts next, as the system would. */
    public static Activity follow(Activity from) {
        AppRule.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        try {
            // A ClassNotFoundException, raised only when the intent names a class that cannot be
            // loaded, becomes an assertion failure, so callers need no throws clause.
            return Screens.next(from);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to finish and hands its result to the one that started it. */
    public static void finishInto(Activity child, Activity parent) {
        AppRule.await(child::isFinishing);
        // The child's starting intent is passed as the request, so the parent's shadow can match
        // it to the request code it used.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRule.await(() -> true);
    }
}
