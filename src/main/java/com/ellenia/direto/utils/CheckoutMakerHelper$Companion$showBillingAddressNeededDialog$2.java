/*
 * Negative-button listener for the billing-address dialog. It holds no state, so a single shared
 * INSTANCE serves every dialog, and a click only dismisses without calling any callback.
 */
package com.ellenia.direto.utils;

import android.content.DialogInterface;

public final class CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$2 implements DialogInterface.OnClickListener {
    public static final CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$2 INSTANCE = new CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$2();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    public CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$2() {
    }
}
