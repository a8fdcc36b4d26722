package com.ellenia.direto.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.support.AppRule;
import com.ellenia.direto.support.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J09: an address that another store of the brand delivers to offers to switch to that store. */
@RunWith(RobolectricTestRunner.class)
public class OtherStoreRedirectDialogTest {

    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void aZipCodeOnlyAnotherStoreServesOffersToSwitchToIt() throws Exception {
        // Ordering from the Paulista store, the user gives a zip code that only the Jardins store delivers to.
        AppSettings.getInstance().setStoreEncoded("sakura-paulista");
        Activity address = Screens.open(IntentsFactory.instance.createAddressIntent(rule.app, false, ""));
        TabLayout tabs = address.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (address.getString(R.string.tab_zip_code).equalsIgnoreCase(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        AppRule.await(() -> address.findViewById(R.id.zip).isShown());
        ((EditText) address.findViewById(R.id.zip)).setText("05438-000");
        address.findViewById(R.id.zip_button).performClick();

        AppRule.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(address.getString(R.string.other_store_can_deliver, "(11) 3333-1111"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        Intent store = shadowOf(address).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("sakura-jardins", store.getStringExtra("store_encoded"));
        assertEquals("sakura-jardins", AppSettings.getInstance().getStoreEncoded());
    }
}
