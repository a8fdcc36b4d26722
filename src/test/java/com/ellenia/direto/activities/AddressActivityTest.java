/*
 * Drives the address screen under Robolectric. Each test opens it from the launcher or straight
 * from its intent, picks a page with tab, fills the fields, and then reads what the screen started
 * or returned. Asynchronous work is met with AppRule.await conditions rather than sleeps, and
 * started intents are drained by started. The map tests reach the GoogleMap through map and read
 * its drawings through shapes. Stored choices are checked on the AppSettings and AppPreferences
 * singletons, which the screens fill as a side effect.
 */
package com.ellenia.direto.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.fragments.AddressMapFragment;
import com.ellenia.direto.fragments.AddressParentFragment;
import com.ellenia.direto.fragments.DeliveryFeesMapFragment;
import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.fragments.MyStreetFragment;
import com.ellenia.direto.fragments.ZipCodeFragment;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Checkout;
import com.ellenia.direto.support.Screens;
import com.ellenia.direto.support.Shop;
import com.ellenia.direto.support.SignedIn;
import com.ellenia.direto.support.StoreScreen;
import com.ellenia.direto.utils.AppSettings;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10-J17: the delivery-address flow, from the launcher's Delivery button or the app's address intent. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh AppRule.
     */
    @Rule
    public AppRule rule = new AppRule();

    /** J10, J12, J13: a seed zip, number and complement; the server's store opens with the area's fee. */
    @Test
    public void zipCodeFromDeliveryOpensTheStoreWithTheAreaFee() throws Exception {
        Activity main = rule.launch();
        // The Delivery button is clicked only once it is shown, so the click lands on the finished
        // launcher screen.
        AppRule.await(() -> main.findViewById(R.id.buttonDelivery).isShown());
        main.findViewById(R.id.buttonDelivery).performClick();
        Activity address = Shop.follow(main);
        // Remote config's default tab (ZIP_CODE) comes first; Delivery hides the saved-addresses tab.
        PagerAdapter pages = ((ViewPager) address.findViewById(R.id.viewpager)).getAdapter();
        // The pager's pages arrive asynchronously, so titles are read only after the adapter has
        // at least one.
        AppRule.await(() -> pages.getCount() > 0);
        assertEquals("ZIP CODE", String.valueOf(pages.getPageTitle(0)));
        assertEquals(3, pages.getCount());

        View zip = tab(address, "ZIP CODE", ZipCodeFragment.class);
        // Fills step one with the zip and step two with the number and complement, then confirms;
        // see confirm.
        confirm(zip, "01310-100", "1000", "apto 12");

        // Other activities may have been started before the store, so started skips ahead to the
        // first StoreActivity intent.
        Intent store = started(address, StoreActivity.class);
        // The chosen address travels to the store as a parcelable extra under this key, with its
        // delivery fee attached.
        Address chosen = store.getParcelableExtra("param_default_address");
        assertEquals("Avenida Paulista", chosen.getStreet());
        assertEquals("apto 12", chosen.getComplement());
        assertEquals(5.0, chosen.getDeliveryFee().getPrice(), 0.001);
        // The chosen store is also kept in the AppSettings singleton, read here by its encoded
        // name.
        assertEquals("sakura-paulista", AppSettings.getInstance().getStoreEncoded());
        // Opening the store from its intent and finding a menu item proves that the menu loaded,
        // not only that the intent was sent.
        assertNotNull(Shop.scrollTo((RecyclerView) StoreScreen.menu(Screens.open(store)), "Temaki de atum"));
    }

    /** J12: a zip the server does not know puts the invalid-zip message on the field and stays on step one. */
    @Test
    public void unknownZipShowsTheInvalidZipMessage() throws Exception {
        // Starts straight from the address intent; this page's first step holds the zip field.
        View zip = tab(openAddress(), "ZIP CODE", ZipCodeFragment.class);
        ((TextView) zip.findViewById(R.id.zip)).setText("99999-999");
        zip.findViewById(R.id.zip_button).performClick();

        TextInputLayout wrapper = zip.findViewById(R.id.zip_wrapper);
        // The error is null until the answer comes back, so the wait needs it set and non-empty
        // before the comparison.
        AppRule.await(() -> wrapper.getError() != null && wrapper.getError().length() > 0);
        assertEquals(rule.app.getString(R.string.invalid_zip), wrapper.getError().toString());
        // The first step still being shown means the page did not advance.
        assertTrue(zip.findViewById(R.id.first_step_container).isShown());
    }

    /** J11: with a GPS fix near Avenida Paulista the tab lists the nearby streets, nearest first; one leads to step two. */
    @Test
    public void myLocationListsNearbyAddressesNearestFirst() throws Exception {
        // The permission and the GPS provider are set up before the screen opens, so the page
        // finds both ready when it asks.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) rule.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity activity = openAddress();
        View gps = tab(activity, "MY LOCATION", MyLocationFragment.class);
        // The page asks for the permission through the activity. The recorded request is answered
        // by hand with the same code and names, as the system dialog would answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppRule.await(() -> true);

        // The fix carries a current time and an accuracy along with the position, so it is a
        // complete, recent reading when the location manager delivers it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5540);
        fix.setLongitude(-46.6530);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);

        RecyclerView list = gps.findViewById(R.id.my_location_recyclerView);
        // scrollTo returns the text view inside the row, not the row itself.
        TextView augusta = Shop.scrollTo(list, "Rua Augusta");
        TextView paulista = Shop.scrollTo(list, "Avenida Paulista");
        // row climbs to the list's direct child, the only kind of view getChildAdapterPosition
        // accepts. A lower position means nearer, so the first street found must come before the
        // second.
        assertTrue(list.getChildAdapterPosition(row(list, augusta)) < list.getChildAdapterPosition(row(list, paulista)));

        // Tapping a nearby street moves the page to step two; the wait is for its number field,
        // and the typed street must then show the street tapped.
        Shop.tap(augusta);
        AppRule.await(() -> gps.findViewById(R.id.number) != null && gps.findViewById(R.id.number).isShown());
        assertEquals("Rua Augusta", Shop.text(gps, R.id.typed_street));
    }

    /** J15: a street the server does not know is said so; a typed street lists the matching streets; picking one leads to step two. */
    @Test
    public void streetSearchListsMatches() throws Exception {
        Activity address = openAddress();
        View street = tab(address, "MY STREET", MyStreetFragment.class);
        ((TextView) street.findViewById(R.id.address)).setText("rua inexistente");
        street.findViewById(R.id.address_button).performClick();
        // The unknown street has to produce this message before the next search is typed.
        SignedIn.find(address.getWindow().getDecorView(), "No address found");
        // The button is enabled again once the first search has finished, so the second search
        // starts from a settled page.
        AppRule.await(() -> street.findViewById(R.id.address_button).isEnabled());

        ((TextView) street.findViewById(R.id.address)).setText("oscar");
        street.findViewById(R.id.address_button).performClick();

        RecyclerView list = street.findViewById(R.id.storeRecyclerView);
        Shop.tap(Shop.scrollTo(list, "Rua Oscar Freire"));

        AppRule.await(() -> street.findViewById(R.id.number) != null && street.findViewById(R.id.number).isShown());
        assertEquals("Rua Oscar Freire", Shop.text(street, R.id.typed_street));
    }

    /** J16: a logged-in user's saved address is listed and picking it returns it with its fee. */
    @Test
    public void savedAddressOfALoggedInUserCanBePicked() throws Exception {
        // Prepares the logged-in user the test needs before anything is saved.
        Checkout.prepare(rule, SignedIn.EMAIL, "sushi123", true);
        // The field names use the bracketed form and are passed to setAddress as they stand.
        Map<String, Object> saved = new HashMap<>();
        saved.put("address[street]", "Rua Augusta");
        saved.put("address[number]", "500");
        saved.put("address[neighborhood]", "Consolação");
        saved.put("address[zipcode]", "01305-000");
        // toBlocking().first() waits for the answer, so the address exists before the screen lists
        // the saved addresses.
        rule.app.getWebservices().setAddress(AppPreferences.getInstance().getBrandEncoded(rule.app), Checkout.STORE, "", false, saved)
                .toBlocking().first();

        Activity activity = openAddress();
        View mine = tab(activity, "MY ADDRESSES", MyAddressesFragment.class);
        // The row's text joins the street and the number with a comma and a space.
        Shop.tap(Shop.scrollTo((RecyclerView) mine.findViewById(R.id.my_addresses_recyclerView), "Rua Augusta, 500"));

        // Picking a saved address closes the screen at once and hands the address back as the
        // activity's result.
        assertTrue(activity.isFinishing());
        // The result is read under the fragment's own constant, the same key the screen writes it
        // under.
        Address picked = shadowOf(activity).getResultIntent().getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY);
        assertEquals("500", picked.getNumber());
        assertEquals(5.0, picked.getDeliveryFee().getPrice(), 0.001);
    }

    /** J16: a guest sees the login prompt on the saved-addresses tab, and its button opens the login. */
    @Test
    public void guestIsAskedToLogInForSavedAddresses() throws Exception {
        Activity activity = openAddress();
        View mine = tab(activity, "MY ADDRESSES", MyAddressesFragment.class);
        // A guest gets the not-logged container instead of a list, and the wait lasts until the
        // page shows it.
        AppRule.await(() -> mine.findViewById(R.id.not_logged_container).isShown());

        mine.findViewById(R.id.login_button).performClick();
        // started drains intents up to the login activity's, so other starts before it do not fail
        // the test.
        assertNotNull(started(activity, LoginActivity.class));
    }

    /** J13, J14: a zip of a whole area asks for the street; the server wants the pin, the map's spot returns the address. */
    @Test
    public void areaZipGoesThroughTheMapPin() throws Exception {
        Activity activity = openAddress();
        View zip = tab(activity, "ZIP CODE", ZipCodeFragment.class);
        ((TextView) zip.findViewById(R.id.zip)).setText("05400-000");
        zip.findViewById(R.id.zip_button).performClick();
        // This zip covers a whole area, so step two asks for the street; the wait is for that
        // field to appear.
        AppRule.await(() -> zip.findViewById(R.id.street) != null && zip.findViewById(R.id.street).isShown());
        ((TextView) zip.findViewById(R.id.street)).setText("Rua Cardeal Arcoverde");
        ((TextView) zip.findViewById(R.id.number)).setText("10");
        ((TextView) zip.findViewById(R.id.neighborhood)).setText("Pinheiros");
        // Confirming an address in a whole-area zip sends the user to the map to place a pin
        // instead of finishing.
        zip.findViewById(R.id.confirm_address_button).performClick();

        // The map screen is a DeliveryActivity whose hosted fragment is named by the fragment_name
        // extra.
        Activity map = Screens.open(started(activity, DeliveryActivity.class));
        assertEquals(AddressMapFragment.class.getName(), map.getIntent().getStringExtra("fragment_name"));
        // The camera target becomes the spot that the finish button reports, so the latitude
        // checked below is this one.
        map(map).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-23.5614, -46.6700), 18f));
        AppRule.await(() -> true);
        map.findViewById(R.id.finishButton).performClick();
        // finishInto carries the map's result back to the address activity, which then finishes
        // with the address.
        Shop.finishInto(map, activity);

        AppRule.await(activity::isFinishing);
        Address chosen = shadowOf(activity).getResultIntent().getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY);
        assertEquals("Rua Cardeal Arcoverde", chosen.getStreet());
        // getLat returns a String, so it is parsed before the comparison within 0.0001 degrees.
        assertEquals(-23.5614, Double.parseDouble(chosen.getLat()), 0.0001);
        assertEquals(5.0, chosen.getDeliveryFee().getPrice(), 0.001);
    }

    /** J17: the store's "see map" opens the delivery areas, drawn from the store's fees. */
    @Test
    public void deliveryAreasMapShowsTheStoreFees() throws Exception {
        rule.app.playServicesOverride = true;
        Checkout.prepare(rule, SignedIn.EMAIL, "sushi123", true);
        Activity store = Shop.openStore(rule, Checkout.STORE);
        // The store's map button sits inside the menu list, so it is scrolled into view by its id
        // before the tap.
        Shop.tap(Shop.scrollTo((RecyclerView) store.findViewById(R.id.menuRecyclerView), R.id.see_map_button));

        Activity map = Shop.follow(store);
        assertEquals(DeliveryFeesMapFragment.class.getName(), map.getIntent().getStringExtra("fragment_name"));
        GoogleMap shown = map(map);
        List<Object> shapes = new ArrayList<>();
        // shapes refills the list on every pass until the map holds four drawings. The indexes
        // below follow the order in which the app added them.
        AppRule.await(() -> shapes(shown, shapes).size() == 4);
        // CircleOptions radii are in metres, so the two circles are 3000 m and 6000 m, and the
        // polygon after them has four corners.
        assertEquals(3000, ((CircleOptions) shapes.get(1)).getRadius(), 0.1);
        assertEquals(6000, ((CircleOptions) shapes.get(2)).getRadius(), 0.1);
        assertEquals(4, ((PolygonOptions) shapes.get(3)).getPoints().size());
    }

    /** The map a map fragment of the activity shows. */
    private static GoogleMap map(Activity activity) {
        // A one-slot array lets the callback lambda set the map, because lambdas may only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        AppRule.await(() -> {
            for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                // Each fragment is either the map itself or a holder whose child manager has the
                // map under R.id.map; fragments with neither are passed over.
                Fragment m = f instanceof SupportMapFragment ? f : f.getChildFragmentManager().findFragmentById(R.id.map);
                // getMapAsync is called again on each pass of the wait until a callback has
                // delivered a map.
                if (m != null) ((SupportMapFragment) m).getMapAsync(g -> map[0] = g);
            }
            return map[0] != null;
        });
        return map[0];
    }

    /** What the app drew on the stand-in map (marker, circles, polygons), read from its private list. */
    @SuppressWarnings("unchecked")
    private static List<Object> shapes(GoogleMap map, List<Object> into) {
        try {
            // The drawings are read from a private shapes field by reflection. A missing field
            // becomes an AssertionError, so the test fails instead of ending in an error.
            java.lang.reflect.Field field = GoogleMap.class.getDeclaredField("shapes");
            field.setAccessible(true);
            // The list is cleared before it is refilled, so it mirrors the map's present drawings
            // and not those of earlier passes.
            into.clear();
            into.addAll((List<Object>) field.get(map));
            return into;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first activity of this type that the given one started, skipping others (the permission request). */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        AppRule.await(() -> {
            // getNextStartedActivity consumes each intent, so intents before the match are dropped
            // for good. The loop stops at the match and leaves later intents queued.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                // Implicit intents have no component and are skipped.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private Activity openAddress() throws Exception {
        // Opens the address screen straight from the intent factory, skipping the launcher and its
        // Delivery button.
        return Screens.open(IntentsFactory.instance.createAddressIntent(rule.app, false, ""));
    }

    /** Clicks the tab with this title and returns the view of its page. */
    private static View tab(Activity activity, String title, Class<? extends Fragment> type) {
        SignedIn.click(activity.findViewById(R.id.tabs), title);
        AppRule.await(() -> true);
        // Only fragments in the activity's own manager are searched, and the first one of the type
        // wins; a page that is not there ends in an AssertionError.
        for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Submits a zip, then number and complement on the second step. */
    private static void confirm(View page, String zip, String number, String complement) {
        ((TextView) page.findViewById(R.id.zip)).setText(zip);
        page.findViewById(R.id.zip_button).performClick();
        // Step two's number field exists only after the zip is accepted, so it is waited for
        // before anything is typed.
        AppRule.await(() -> page.findViewById(R.id.number) != null && page.findViewById(R.id.number).isShown());
        ((TextView) page.findViewById(R.id.number)).setText(number);
        ((TextView) page.findViewById(R.id.complement)).setText(complement);
        page.findViewById(R.id.confirm_address_button).performClick();
        AppRule.await(() -> true);
    }

    private static View row(RecyclerView list, View inside) {
        while (inside.getParent() != list) inside = (View) inside.getParent();
        return inside;
    }
}
