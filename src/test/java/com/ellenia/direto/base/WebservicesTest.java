package com.ellenia.direto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ellenia.direto.model.$AutoValue_Order;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.google.gson.Gson;

import com.ellenia.direto.support.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The app's own Webservices (DeliveryApplication's Retrofit, Gson with DeliveryAdapterFactory) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebservicesTest {
    @Rule
    public AppRule rule = new AppRule();

    private Webservices ws;

    @Before
    public void setUp() {
        ws = rule.app.getWebservices();
    }

    private String login() {
        LoginResponse ok = ws.login("1", "sakura-paulista", "ana@example.com", "sushi123", "test").toBlocking().first();
        assertEquals("success", ok.status());
        String token = ok.data().token().token();
        AppPreferences.getInstance().putString("token", token);
        return token;
    }

    @Test
    public void wrongPasswordFailsAndRightOneGivesATokenLaterCallsCarry() {
        LoginResponse bad = ws.login("1", "sakura-paulista", "ana@example.com", "wrong", "test").toBlocking().first();
        assertEquals("fail", bad.status());
        // no token saved yet: a user call is refused
        assertEquals("fail", ws.userOrders("1", "sakura-paulista").toBlocking().first().status());
        login();
        // userOrders has no token argument: only the header interceptor's X-User-Token gets it through
        assertEquals("success", ws.userOrders("1", "sakura-paulista").toBlocking().first().status());
    }

    @Test
    public void submitOrderReturnsTheTotalTheServerComputed() {
        String token = login();
        Map<?, ?> order = new Gson().fromJson("{\"address\":{\"zipcode\":\"01305-000\",\"street\":\"Rua Augusta\",\"number\":\"10\","
                + "\"lat\":\"-23.5534\",\"lng\":\"-46.6529\",\"is_takeout\":0},\"contact\":{\"name\":\"Ana\"},\"has_reward\":false,"
                + "\"items\":[{\"id\":1001,\"amount\":2,\"numeric_price\":1.0,\"total\":1.0,\"properties\":["
                + "{\"id\":\"P1\",\"options\":[{\"id\":\"2\",\"amount\":1},{\"id\":\"3\",\"amount\":1}]},{\"id\":\"P2\",\"options\":[{\"id\":\"5\",\"amount\":1}]}]},"
                + "{\"id\":3001,\"amount\":1,\"properties\":[]}],\"notes\":\"\",\"payment\":{\"id\":\"1\",\"required_change\":200},"
                + "\"voucher\":{\"code\":\"BEMVINDO10\"},\"order_values\":{\"total\":0}}", Map.class);
        SubmitOrderResponse response = ws.submitOrder("1", "sakura-paulista", token, order).toBlocking().first();
        assertEquals("success", response.status());
        // (59.90 + 2.50 + 3.00 + 4.00) x 2 + 8.00 = 146.80, minus 10% = 132.12, plus the 5.00 fee of the area
        assertEquals("R$ 137,12", (($AutoValue_Order) response.data().order()).formattedTotal);
    }

    @Test
    public void aFailingStatusCarriesTheCodeTheSubscribersBranchOn() {
        Map<String, String> address = new HashMap<>();
        address.put("street", "Rua Heitor Penteado");
        address.put("lat", "-23.5500");
        address.put("lng", "-46.7500");
        AddressResponse response = ws.checkAddress("1", "sakura-paulista", address).toBlocking().first();
        assertEquals("fail", response.getStatus());
        assertEquals(AddressResponse.Code.OtherStoreCanDeliver, response.getFailCode());
        assertEquals("sakura-jardins", response.getData().getStore().getEncodedName());
    }

    @Test
    public void everyResponseFamilyParses() {
        login();
        assertEquals(3, ws.texts("1", "sakura-paulista").toBlocking().first().getData().getTexts().size());
        assertEquals(7, ws.businessHours("1", "sakura-paulista").toBlocking().first().data().business_hours().size());
        assertNotNull(ws.orderSchedulingHours("1", "sakura-paulista").toBlocking().first().data().available_days().get(0).getDate());
        assertEquals(3, ws.deliveryFees("1", "sakura-paulista").toBlocking().first().data().fees().size());
        assertEquals("Rua Augusta", ws.addressByStreet("1", "augusta").toBlocking().first().data().addresses().get(0).getStreet());
        assertEquals("visa", ws.cardBrand("1", "sakura-paulista", "4111111111111111").toBlocking().first().getData().getBrand());
        assertEquals("email_duplicate", ws.signUp("1", "sakura-paulista", "Ana", "11144477735", "ana@example.com", "11988887777",
                "abcdef", "abcdef", "testes").toBlocking().first().code());
        assertTrue(ws.loyaltyInfo("1", "sakura-paulista").toBlocking().first().getData().getLoyaltyprogramInfo().getTotal() > 0);
        assertEquals("AMIGO1", ws.memberGetMemberCode("1", "sakura-paulista").toBlocking().first().data().user_code().code());
        assertEquals("success", ws.markNotificationsAsRead("1", "sakura-paulista",
                Collections.singletonMap("ids", Collections.<String>emptyList())).toBlocking().first().status());
    }
}
