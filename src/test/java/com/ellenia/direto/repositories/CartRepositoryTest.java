/*
 * Robolectric tests of the CartRepository taken from the app's Dagger component, running against
 * the app's Room database. Repository results arrive through Kotlin callbacks that return
 * Unit.INSTANCE. The tests capture them in atomics and poll with AppRule.await, because the
 * callbacks run asynchronously. Each test uses its own cart id (7, 8 or 9), so carts from one test
 * never affect another.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.components.DaggerAppComponent;
import com.ellenia.direto.model.AutoValue_Order;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.Voucher;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;
import com.ellenia.direto.support.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** CartRepository on DeliveryApplication's own Room database. */
@RunWith(RobolectricTestRunner.class)
public class CartRepositoryTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void itemsWithOptionsReadBackWithTheirRelationsUntilAllCartsAreCleared() {
        // getCartRepository returns a provider; get() gives the repository itself.
        CartRepository carts = ((DaggerAppComponent) rule.app.getAppComponent()).getCartRepository().get();
        AtomicReference<CartWithItems> cart = new AtomicReference<>();
        // Creates cart 7 if it is missing, then passes it to the callback; the await below blocks
        // until that has happened.
        carts.ensureCartExists(7L, c -> { cart.set(c); return Unit.INSTANCE; });
        AppRule.await(() -> cart.get() != null);

        AtomicInteger added = new AtomicInteger();
        // Each pass gets its own uids (100/101, 200/201, 300/301), so the items and their
        // relations are stored as separate rows.
        for (int i = 0; i < 2; i++) {
            Item item = new Item();
            item.setUid(100L + i);
            item.setName("Item " + i);
            item.setFormattedPrice("R$ 10,00");
            item.setTotal(12.5);
            item.setAmount(2);
            Property property = new Property();
            property.setUid(200L + i);
            property.setId("P" + i);
            property.setName("Size");
            property.setPriceCalculationType("sum");
            Option option = new Option();
            option.setUid(300L + i);
            option.setId("O" + i);
            option.setName("Large");
            ItemWithProperties withProperties = new ItemWithProperties(item,
                    Collections.singletonList(new PropertyWithOptions(property, Collections.singletonList(option))));
            // Counts completed adds; the test proceeds only once both callbacks have run.
            carts.addItem(cart.get(), withProperties, c -> { added.incrementAndGet(); return Unit.INSTANCE; });
        }
        AppRule.await(() -> added.get() == 2);

        AtomicReference<CartWithItems> stored = new AtomicReference<>();
        carts.ensureCartExists(7L, c -> { stored.set(c); return Unit.INSTANCE; });
        AppRule.await(() -> stored.get() != null);
        // Reading cart 7 again checks that the relations were stored, not just the objects passed
        // in.
        assertEquals(2, stored.get().getItems().size());
        for (ItemWithProperties item : stored.get().getItems()) {
            assertEquals(1, item.properties.size());
            assertEquals("Large", item.properties.get(0).options.get(0).getName());
        }
        // 50.0 matches a total of 12.5 times an amount of 2 for each of the two items.
        assertEquals(50.0, stored.get().getCart().getSubtotalPrice(), 0.001);

        // clearAllCarts is a Kotlin top-level function, so Java calls it through its generated
        // file class.
        CartRepositoryClearAllCarts1Kt.clearAllCarts(carts);
        AtomicReference<CartWithItems> cleared = new AtomicReference<>();
        AppRule.await(() -> {
            // The cart is re-read on every poll, because clearing runs asynchronously; it passes
            // once cart 7 comes back with no items and a subtotal of 0.
            carts.ensureCartExists(7L, c -> { cleared.set(c); return Unit.INSTANCE; });
            return cleared.get() != null && cleared.get().getItems().isEmpty()
                    && cleared.get().getCart().getSubtotalPrice() == 0.0;
        });
    }

    @Test
    public void repeatedItemWithAnAveragePropertyWithoutOptionsKeepsItsTotal() {
        CartRepository carts = ((DaggerAppComponent) rule.app.getAppComponent()).getCartRepository().get();
        Item item = new Item();
        item.setName("Refrigerante lata");
        item.setTotal(6.5);
        item.setAmount(1);
        Property property = new Property();
        property.setId("P5");
        property.setName("Sabor");
        property.setPriceCalculationType("AVERAGE");
        property.setOptions(new ArrayList<>());
        item.getProperties().add(property);
        // Fills cart 8 from an order whose only item carries an AVERAGE property with an empty
        // options list; the constructor arguments are positional.
        carts.fillFromOrder(8L, new AutoValue_Order(null, true, 9L, null, null, null, null, Collections.singletonList(item),
                "", null, "DONE", null, null, null, false, 0, false, "R$ 6,50", null, null, null));

        AtomicReference<CartWithItems> stored = new AtomicReference<>();
        // Polls because fillFromOrder takes no callback; it passes once the single item has been
        // stored.
        AppRule.await(() -> {
            carts.ensureCartExists(8L, c -> { stored.set(c); return Unit.INSTANCE; });
            return stored.get() != null && stored.get().getItems().size() == 1;
        });
        // A total still at 6.5 shows that averaging over no options leaves the item's total
        // unchanged.
        assertEquals(Double.valueOf(6.5), stored.get().getItems().get(0).item.getTotal());
    }

    @Test
    public void aVoucherForNoCategoriesReadsBackWithAnEmptyCategoryList() {
        CartRepository carts = ((DaggerAppComponent) rule.app.getAppComponent()).getCartRepository().get();
        AtomicReference<CartWithItems> cart = new AtomicReference<>();
        carts.ensureCartExists(9L, c -> { cart.set(c); return Unit.INSTANCE; });
        AppRule.await(() -> cart.get() != null);
        Voucher voucher = new Voucher();
        voucher.setCode("BEMVINDO10");
        voucher.setApplyToString("GLOBAL");
        // An empty category list is the edge case being checked through the save-and-read round
        // trip.
        voucher.setApplyToJsonList(new ArrayList<>());
        cart.get().getCart().setVoucher(voucher);
        carts.save(cart.get().getCart());

        AtomicReference<CartWithItems> stored = new AtomicReference<>();
        // Saving is asynchronous, so the cart is re-read until the voucher appears.
        AppRule.await(() -> {
            carts.ensureCartExists(9L, c -> { stored.set(c); return Unit.INSTANCE; });
            return stored.get() != null && stored.get().getCart().getVoucher() != null;
        });
        // The list must read back empty, not as null, which would fail this call.
        assertTrue(stored.get().getCart().getVoucher().getApplyToJsonList().isEmpty());
    }
}
