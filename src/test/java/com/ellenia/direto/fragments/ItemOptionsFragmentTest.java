/*
 * Checks the item screen opened from a store's menu: required options, option prices, option
 * limits and quantity all feed into the total shown on the add button. openItem scrolls the menu
 * to an item, taps it, answers the store's dialog, and returns the opened item screen. The tests
 * then pick options with Shop.pick and read the total from finishButtonTotal. One test adds the
 * item and checks the cart subtotal. Another edits an existing cart line and checks that the edit
 * replaces the line.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Shop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ellenia.direto.support.Shop.tap;
import static com.ellenia.direto.support.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ItemOptionsFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    /** Opens an item from the menu, taking the order out when the store asks. */
    private static Activity openItem(Activity store, String name) {
        tap(Shop.scrollTo(store.findViewById(R.id.menuRecyclerView), name));
        Shop.answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        Activity screen = Shop.openedItem(store);
        // Finding the item's name on the opened screen confirms that the tapped item is the one
        // that opened.
        assertNotNull(text(screen.getWindow().getDecorView(), name));
        return screen;
    }

    @Test
    public void requiredOptionComesFirstAndThePriceFollowsOptionsAndAmount() {
        Activity store = Shop.openStore(rule, "sakura-paulista");
        Activity screen = openItem(store, "Combinado 20 peças");
        View root = screen.getWindow().getDecorView();

        tap(root, "Add to cart");
        // Adding without the required hashi must leave the screen open. That shows the required
        // option blocks the add.
        assertFalse("Hashi is required", screen.isFinishing());

        Shop.pick(screen, "Tarê", "Hashi de bambu");
        // The plus button sits further down the options list, so it is scrolled into view before
        // being tapped.
        View plus = Shop.scrollTo((RecyclerView) screen.findViewById(R.id.storeRecyclerView), R.id.button_plus);
        assertEquals("1", Shop.text(root, R.id.amount));
        tap(plus);
        // (59.90 + 2.50 + 4.00) x 2
        assertEquals("R$132.80", Shop.text(root, R.id.finishButtonTotal));
        assertEquals("2", Shop.text(root, R.id.amount));

        tap(root, "Add to cart");
        // Shop.finishInto waits for the item screen to close and returns control to the store,
        // where the confirmation message appears.
        Shop.finishInto(screen, store);
        assertNotNull(text(store.getWindow().getDecorView(), "Combinado 20 peças added to the cart"));
        View cart = Shop.openCart(store);
        assertEquals("2x Combinado 20 peças", Shop.text(cart, R.id.order_info));
        // The cart subtotal equals the item screen's total, so options and amount both carry into
        // the cart line.
        assertEquals("R$132.80", Shop.text(cart, R.id.subtotal));
    }

    @Test
    public void aHigherPricedPropertyAddsItsDearestOption() {
        Activity screen = openItem(Shop.openStore(rule, "sakura-paulista"), "Temaki de salmão");
        Shop.pick(screen, "Grande");
        // 32.90 + 8.00 for the bigger size
        assertEquals("R$40.90", Shop.text(screen.getWindow().getDecorView(), R.id.finishButtonTotal));
    }

    @Test
    public void anOptionAmountStopsAtItsMaximum() {
        Activity screen = openItem(Shop.openStore(rule, "sakura-paulista"), "Combinado 40 peças");
        // Cream cheese extra allows at most 3
        for (int i = 0; i < 4; i++) Shop.pick(screen, "Cream cheese extra");
        // 109.90 + 3 x 4.50
        assertEquals("R$123.40", Shop.text(screen.getWindow().getDecorView(), R.id.finishButtonTotal));
    }

    @Test
    public void editingACartLineReplacesIt() {
        Activity store = Shop.openStore(rule, "sakura-paulista");
        Shop.addToCart(store, "Combinado 20 peças", "Hashi de bambu");
        View cart = Shop.openCart(store);

        tap(cart.findViewById(R.id.change_order_info_button));
        // The change button opens a dialog listing the cart lines. The line's row is found as the
        // grandparent of its label text.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRule.await(() -> text(sheet, "1x Combinado 20 peças") != null);
        View line = (View) text(sheet, "1x Combinado 20 peças").getParent().getParent();
        tap(line.findViewById(R.id.icon_edit));
        Activity screen = Shop.openedItem(store);
        View root = screen.getWindow().getDecorView();
        assertEquals("R$63.90", Shop.text(root, R.id.finishButtonTotal));

        Shop.pick(screen, "Hashi descartável");
        tap(Shop.scrollTo((RecyclerView) screen.findViewById(R.id.storeRecyclerView), R.id.button_plus));
        tap(root, "Add to cart");
        AppRule.await(screen::isFinishing);

        AppRule.await(() -> "2x Combinado 20 peças".equals(Shop.text(cart, R.id.order_info)));
        // The result is one line of 2x with 2 x 59.90 = 119.80. The disposable hashi adds nothing
        // and the bamboo hashi's 4.00 is gone, so the edit replaced the old line instead of adding
        // a second one or keeping its options.
        assertEquals("R$119.80", Shop.text(cart, R.id.subtotal));
    }
}
