/*
 * Tests the cart tab, where an order is reviewed before payment. Helpers open a store, add one
 * item with an extra and open the cart, optionally logging in first through the store's login tab.
 * The tests then act on cart buttons and dialogs and check totals as the cart shows them.
 * Discount, voucher and scheduling results arrive asynchronously, so totals are awaited rather
 * than read at once. The store field is shared by helpers that inspect started activities and
 * fragment dialogs.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.LoginActivity;
import com.ellenia.direto.activities.OnOrOfflinePaymentActivity;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.Shop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ellenia.direto.support.Shop.tap;
import static com.ellenia.direto.support.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewOrderFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    /**
     * Set by the cart helpers; used to follow started activities and to find the picker fragments.
     */
    private Activity store;

    /** The cart tab of sakura-paulista holding one "Combinado 20 peças" with bamboo chopsticks (R$ 63,90), for takeout. */
    private View cartWithCombinado() {
        store = Shop.openStore(rule, "sakura-paulista");
        Shop.addToCart(store, "Combinado 20 peças", "Hashi de bambu");
        return Shop.openCart(store);
    }

    /**
     * Fills the login form inside the given activity and taps its button; every account here uses
     * the same password.
     */
    private static void logIn(Activity activity, String email) {
        View form = activity.findViewById(R.id.container_login);
        ((TextView) form.findViewById(R.id.email)).setText(email);
        ((TextView) form.findViewById(R.id.password)).setText("sushi123");
        tap(form.findViewById(R.id.login_button));
    }

    @Test
    public void cartShowsTheOrderAndCheckoutLogsInBeforePaying() {
        View cart = cartWithCombinado();
        assertEquals("1x Combinado 20 peças", Shop.text(cart, R.id.order_info));
        assertEquals("R$63.90", Shop.text(cart, R.id.subtotal));
        assertEquals("R$0.00", Shop.text(cart, R.id.delivery_fee));
        assertEquals("Takeout", Shop.text(cart, R.id.address));
        assertEquals("20 min", Shop.text(cart, R.id.time_estimate));

        // Checking out without a session opens the login screen first.
        tap(cart.findViewById(R.id.finishButton));
        Activity login = Shop.follow(store);
        assertTrue(login instanceof LoginActivity);
        logIn(login, "ana@example.com");
        // Finishing the login returns to the store, which then goes on to the payment screen.
        Shop.finishInto(login, store);

        AppRule.await(() -> shadowOf(store).peekNextStartedActivity() != null);
        assertEquals(OnOrOfflinePaymentActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        // Once logged in, the cart shows the user's name.
        AppRule.await(() -> "Ana Souza".equals(Shop.text(cart, R.id.user_name)));
    }

    @Test
    public void voucherLowersTheTotalAndAnUnknownOneIsRefused() {
        View cart = cartWithCombinado();

        // An unknown code shows the server's message and leaves the R$63.90 total as it was.
        applyVoucher(cart, "NAOEXISTE");
        AppRule.await(() -> text(cart, "Cupom inválido para esta loja.") != null);
        assertEquals("R$63.90", Shop.text(cart, R.id.total));

        applyVoucher(cart, "BEMVINDO10");
        // The valid voucher takes 10% off: 63.90 - 6.39 = 57.51.
        AppRule.await(() -> "R$57.51".equals(Shop.text(cart, R.id.total)));
        assertEquals("R$6.39", Shop.text(cart, R.id.voucher_discount));
    }

    /**
     * Opens the voucher dialog, types the code and confirms.
     */
    private static void applyVoucher(View cart, String code) {
        tap(cart.findViewById(R.id.voucher_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.voucher)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The cart of {@link #cartWithCombinado()}, with the user logged in on the store's login tab. */
    private View cartLoggedIn(String email) {
        // Unlike cartWithCombinado, this logs in on the store's own login tab before opening the
        // cart, so account-based discounts can be offered.
        store = Shop.openStore(rule, "sakura-paulista");
        Shop.addToCart(store, "Combinado 20 peças", "Hashi de bambu");
        tap(store.getWindow().getDecorView(), "Log in");
        logIn(store, email);
        return Shop.openCart(store);
    }

    @Test
    public void loyaltyRewardComesOffTheTotal() {
        // Diego has five earlier orders at the store: his reward is due.
        View cart = cartLoggedIn("diego@example.com");
        // The loyalty button appears only after the account's data loads, and only for an account
        // whose reward is due.
        AppRule.await(() -> Shop.shown(cart, R.id.loyalty_button));
        assertEquals("A cada 5 pedidos, ganhe R$ 20,00", Shop.text(cart, R.id.loyalty_description));

        tap(cart.findViewById(R.id.loyalty_button));
        // The R$20.00 reward comes off the total: 63.90 - 20.00 = 43.90.
        AppRule.await(() -> "R$43.90".equals(Shop.text(cart, R.id.total)));
        assertEquals("R$20.00", Shop.text(cart, R.id.loyalty_prize));
    }

    @Test
    public void memberGetMemberVoucherComesOffTheTotalOfAFirstOrder() {
        View cart = cartLoggedIn("ana@example.com");
        AppRule.await(() -> Shop.shown(cart, R.id.member_get_member_button));
        assertEquals("R$ 10,00 para você e seu amigo", Shop.text(cart, R.id.member_get_member_description));

        tap(cart.findViewById(R.id.member_get_member_button));
        // The first-order voucher takes R$10.00 off: 63.90 - 10.00 = 53.90.
        AppRule.await(() -> "R$53.90".equals(Shop.text(cart, R.id.total)));
        assertEquals("R$10.00", Shop.text(cart, R.id.member_get_member_discount));
    }

    @Test
    public void upsellItemGoesIntoTheCart() {
        View cart = cartWithCombinado();
        // Upsell items load asynchronously into their own widget, so the item is awaited there.
        AppRule.await(() -> text(cart.findViewById(R.id.upsell_widget), "Chá verde") != null);

        tap(text(cart.findViewById(R.id.upsell_widget), "Chá verde"));
        Activity screen = Shop.openedItem(store);
        tap(screen.getWindow().getDecorView(), "Add to cart");

        // The subtotal rises by the added item's price, 63.90 to 71.90, and the item gets its own
        // line in the order info.
        AppRule.await(() -> "R$71.90".equals(Shop.text(cart, R.id.subtotal))
                && "1x Combinado 20 peças\n1x Chá verde".equals(Shop.text(cart, R.id.order_info)));
    }

    @Test
    public void scheduledTimeIsKeptOnTheCart() {
        View cart = cartWithCombinado();
        tap(cart.findViewById(R.id.change_schedule_button));
        // The date picker must be confirmed before the time picker is shown; both are found by
        // fragment tag.
        pickerOk("Datepickerdialog");
        pickerOk("Timepickerdialog");

        AppRule.await(() -> Shop.text(cart, R.id.schedule).startsWith("Scheduled for "));
        Cart saved = Checkout.read(() -> rule.app.getDatabase().getCartDao().getCartById(10));
        // The scheduled time saved on the cart lies in the future.
        assertTrue(saved.getScheduledTimestamp() > System.currentTimeMillis());
    }

    @Test
    public void closedStoreOffersToScheduleAtCheckoutAndSaysWhenItCannot() {
        store = Shop.openStore(rule, "sakura-jardins");
        Shop.addToCart(store, "Combinado 20 peças", "Hashi de bambu");
        View cart = Shop.openCart(store);

        // At a closed store, checkout offers to schedule instead of paying.
        tap(cart.findViewById(R.id.finishButton));
        AppRule.await(Shop::dialogShown);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The store is unavailable now"));
        assertEquals("Schedule order", String.valueOf(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()));

        // The store keeps no hours at all, so no day can be offered.
        Shop.answer(DialogInterface.BUTTON_POSITIVE);
        // With no hours to offer, choosing to schedule shows a message and no activity is started.
        AppRule.await(() -> text(cart, "Orders cannot be scheduled now.") != null);
        assertEquals(null, shadowOf(store).getNextStartedActivity());
    }

    /**
     * Waits for the picker's dialog fragment to be added under the given tag, then presses its OK
     * button.
     */
    private void pickerOk(String tag) {
        AppRule.await(() -> store.getFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment picker = (DialogFragment) store.getFragmentManager().findFragmentByTag(tag);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }
}
