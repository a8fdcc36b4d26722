/*
 * Signs a user in, places an order through SignedIn.placeOrder, and reopens the store to show the
 * my-orders tab. The test checks that the past order lists its total and options. It then checks
 * that ordering it again switches the bottom bar to the cart, with the same item, amount and
 * subtotal.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The my-orders tab of a signed-in user who has ordered before (J51). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyOrdersFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void pastOrderIsListedAndRepeatingItFillsTheCart() {
        SignedIn.signIn(rule.app, "sushi123");
        SignedIn.placeOrder(rule.app);
        Activity store = SignedIn.reopenStore(rule.app);
        View orders = SignedIn.tab(store, "My orders", MyOrdersFragment.class);
        SignedIn.find(orders, "R$ 132,80");
        SignedIn.find(orders, "Hashi de bambu");
        // Waiting for the loading indicator to disappear ensures the order-now button belongs to a
        // finished list before it is clicked.
        AppRule.await(() -> !orders.findViewById(R.id.loading).isShown());

        SignedIn.click(orders, rule.app.getString(R.string.order_now));
        AHBottomNavigation bar = store.findViewById(R.id.bottom_navigation);
        // Repeating the order must move the bottom navigation to the Cart item, not just fill the
        // cart in the background.
        assertEquals("Cart", bar.getItem(bar.getCurrentItem()).getTitle(store));
        View cart = SignedIn.tab(store, "Cart", ReviewOrderFragment.class);
        SignedIn.find(cart, "2x Combinado 20 peças");
        // Twice R$ 59,90 plus Tarê (2,50) and Hashi de bambu (4,00): the options came along, once per unit.
        AppRule.await(() -> "R$132.80".equals(((TextView) cart.findViewById(R.id.subtotal)).getText().toString()));
    }
}
