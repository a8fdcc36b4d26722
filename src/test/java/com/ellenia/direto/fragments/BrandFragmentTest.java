/*
 * Opens the brand's store list through the launcher's Takeout button and drives it through the
 * filter dialog, a tap on a row, and the My location button with its permission and GPS answers.
 * Rows are read from the RecyclerView's attached children through row and shownTexts.
 * answerPermission delivers each permission answer as the result of the dialog activity, and
 * positions are fed to the shadow LocationManager. Every path that opens a store ends in
 * assertMenuOf, which checks that the started intent really leads to that store's menu.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.model.entity.Store;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.AuthScreen;
import com.ellenia.direto.support.Screens;
import com.ellenia.direto.support.SignedIn;
import com.ellenia.direto.support.StoreScreen;
import com.ellenia.direto.utils.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J08: the brand's stores after "Takeout": list, filter, tap, nearest store by location. */
@RunWith(RobolectricTestRunner.class)
public class BrandFragmentTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void takeoutListsTheStoresFiltersTheOpenOnesAndOpensTheTappedOne() throws Exception {
        Activity brand = openStoreList();
        assertEquals(Arrays.asList("Sakura Sushi Paulista", "Sakura Sushi Jardins"), shownTexts(brand, R.id.nameView));
        assertEquals(Arrays.asList("Avenida Paulista, 1000, Loja 2 - Bela Vista", "Rua Oscar Freire, 500 - Jardins"),
                shownTexts(brand, R.id.descriptionView));
        // Only the open store tells until when, in green; the closed one has no hours to tell.
        assertEquals(Collections.singletonList("Open until 00:00"), shownTexts(brand, R.id.closedNow));
        // Only the first row is open, so its closedNow text is the one checked for the green
        // colour resource.
        assertEquals(brand.getResources().getColor(R.color.green), ((TextView) row(brand, 0).findViewById(R.id.closedNow)).getCurrentTextColor());

        filter(brand, 0); // only open stores
        // The filter applies asynchronously, so the rows are read only once one is left.
        AppRule.await(() -> shownTexts(brand, R.id.nameView).size() == 1);
        assertEquals(Collections.singletonList("Sakura Sushi Paulista"), shownTexts(brand, R.id.nameView));
        assertEquals(Collections.singletonList("Open until 00:00"), shownTexts(brand, R.id.closedNow));

        // After filtering, row 0 is the open store.
        row(brand, 0).performClick();
        // The tap starts the store screen with the store parcel and the fragment to host, and also
        // records the choice in AppSettings.
        Intent store = shadowOf(brand).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(StoreParentFragment.class.getName(), store.getStringExtra("fragment_name"));
        assertEquals("sakura-paulista", store.<Store>getParcelableExtra("store").getEncodedName());
        assertEquals("sakura-paulista", AppSettings.getInstance().getStoreEncoded());
        assertMenuOf(store, "Sakura Sushi Paulista");
    }

    @Test
    public void myLocationOpensTheNearestStoreOnceThePermissionIsGiven() throws Exception {
        Activity brand = openStoreList();

        // Refused: the list stays and the screen says why.
        answerPermission(brand, PERMISSION_DENIED);
        // A denied answer shows a snackbar and nothing more: both stores stay listed and no
        // activity is started.
        AppRule.await(() -> snackbarText(brand) != null);
        assertEquals(brand.getString(R.string.your_denied_your_gps), snackbarText(brand));
        assertEquals(2, shownTexts(brand, R.id.nameView).size());
        // answerPermission already consumed the permission dialog's intent, so anything left here
        // would be a new start.
        assertNull(shadowOf(brand).getNextStartedActivity());

        // Given, with the GPS on: the device's position, next to the Jardins store, picks that store.
        LocationManager gps = (LocationManager) rule.app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is on and the permission granted before the answer, so the screen can read
        // a position right after it.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(rule.app).grantPermissions(ACCESS_FINE_LOCATION);
        answerPermission(brand, PERMISSION_GRANTED);
        shadowOf(gps).simulateLocation(location(-23.5612, -46.6705));
        // peek leaves the intent queued, so the get after the wait returns that same intent.
        AppRule.await(() -> shadowOf(brand).peekNextStartedActivity() != null);
        Intent store = shadowOf(brand).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // The nearest store travels as the store parcel and is checked by its encoded name.
        assertEquals("sakura-jardins", store.<Store>getParcelableExtra("store").getEncodedName());
        assertMenuOf(store, "Sakura Sushi Jardins");
    }

    @Test
    public void withTheGpsOffMyLocationOpensTheLocationSettingsAndTurnedOnListsTheStoresByDistance() throws Exception {
        Activity brand = openStoreList();
        LocationManager gps = (LocationManager) rule.app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS is off but the permission is given, so the screen must send the user to the
        // location settings instead of reading a position.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(rule.app).grantPermissions(ACCESS_FINE_LOCATION);

        answerPermission(brand, PERMISSION_GRANTED);

        AppRule.await(() -> snackbarText(brand) != null);
        assertEquals(brand.getString(R.string.gps_not_on), snackbarText(brand));
        assertEquals(2, shownTexts(brand, R.id.nameView).size());
        // The settings request shows up as a started activity with the location-source settings
        // action.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(brand).getNextStartedActivity().getAction());

        // Turned on there, 80 km west of the stores: the list comes back by distance, in km, and none is near.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The screen also made an IntentSender request. Answering it with RESULT_OK under its own
        // request code reports the settings step as done, and the idle lets that result run before
        // a position is fed.
        shadowOf(brand).callOnActivityResult(shadowOf(brand).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        shadowOf(gps).simulateLocation(location(-23.5614, -47.4560));
        // Distances show only once a position is known, so two distance texts mark the sorted
        // list.
        AppRule.await(() -> shownTexts(brand, R.id.distanceView).size() == 2);
        assertEquals(Arrays.asList("Sakura Sushi Jardins", "Sakura Sushi Paulista"), shownTexts(brand, R.id.nameView));
        // Distances are shown in kilometres with one decimal, nearest first, and this order also
        // fixes the name order above.
        assertEquals(Arrays.asList("80.1km", "81.7km"), shownTexts(brand, R.id.distanceView));
        filter(brand, 1); // only near stores
        // Neither store is near, so the near filter empties the list and the title label says that
        // no store matched.
        AppRule.await(() -> shownTexts(brand, R.id.nameView).isEmpty());
        assertEquals(brand.getString(R.string.we_did_not_find_any_store_with_these_filters), AuthScreen.text(brand.findViewById(R.id.titleLabel)));
    }

    /** Opens the store screen the intent names and waits for that store's menu. */
    private static void assertMenuOf(Intent store, String name) throws Exception {
        // Screens.open builds the store activity from the intent, and both the store name and a
        // menu item must appear in its menu.
        View menu = StoreScreen.menu(Screens.open(store));
        SignedIn.find(menu, name);
        SignedIn.find(menu, "Combinado 20 peças");
    }

    /** Ticks one choice of the filter dialog and confirms it. */
    private static void filter(Activity brand, int choice) {
        shadowOf(brand).clickMenuItem(R.id.filter);
        // The dialog is the latest one shown, taken right after the menu click.
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = filter.getListView();
        // getChildAt picks by visible child, which matches the item position only while the short
        // list is not scrolled; the position and the id are both the choice index.
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        // Nothing applies until the positive button confirms the ticked choice.
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Location location(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // An accuracy in metres and the current time make this a complete, recent reading.
        here.setAccuracy(10f);
        here.setTime(System.currentTimeMillis());
        return here;
    }

    /** The launcher, then "Takeout": the brand screen once its stores are listed. */
    private Activity openStoreList() throws Exception {
        Activity main = rule.launch();
        // Takeout is clicked only once it is shown, then Screens.next gives the brand screen that
        // the click started.
        AppRule.await(() -> main.findViewById(R.id.buttonTakeout).isShown());
        main.findViewById(R.id.buttonTakeout).performClick();
        Activity brand = Screens.next(main);
        // Two store rows mark the list as loaded, so every test starts with both stores shown.
        AppRule.await(() -> shownTexts(brand, R.id.nameView).size() == 2);
        return brand;
    }

    /** Taps "My location" and answers the permission request that follows, as the system's dialog does. */
    private static void answerPermission(Activity brand, int answer) {
        // The click is expected to start the permission dialog as an activity, which is taken off
        // the started queue here.
        brand.findViewById(R.id.setMyLocationButton).performClick();
        Intent dialog = shadowOf(brand).getNextStartedActivity();
        // The result carries the permission names and results under the platform's
        // request-permission extras, as the system dialog returns them.
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer});
        // receiveResult matches the result to the dialog intent, and the idle runs the permission
        // callback before the caller continues.
        shadowOf(brand).receiveResult(dialog, Activity.RESULT_OK, result);
        shadowOf(getMainLooper()).idle();
    }

    private static View row(Activity brand, int store) {
        RecyclerView list = brand.findViewById(R.id.storeRecyclerView);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children that hold a name view count, so other children of the list do not
            // shift the indexes; an index past the store rows throws.
            if (list.getChildAt(i).findViewById(R.id.nameView) != null) rows.add(list.getChildAt(i));
        }
        return rows.get(store);
    }

    /** The texts of the shown views with this id in the store rows, top to bottom. */
    private static List<String> shownTexts(Activity brand, int id) {
        RecyclerView list = brand.findViewById(R.id.storeRecyclerView);
        List<String> texts = new ArrayList<>();
        // Only attached children are read, not the whole adapter, so rows scrolled out of view are
        // missed. Hidden views are skipped, which is why the open-until text counts only the open
        // store.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown()) texts.add(view.getText().toString());
        }
        return texts;
    }

    private static String snackbarText(Activity activity) {
        // The snackbar's text view is looked up under the decor view by the design library's id.
        return AuthScreen.text(activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text));
    }
}
