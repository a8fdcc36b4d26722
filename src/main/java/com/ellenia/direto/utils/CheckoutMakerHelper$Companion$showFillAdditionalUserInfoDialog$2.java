/*
 * Negative-button listener for the incomplete-profile dialog. It is kept as one shared stateless
 * instance, and its click dismisses the dialog without ever invoking the completion callback.
 */
package com.ellenia.direto.utils;

import android.content.DialogInterface;

public final class CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$2 implements DialogInterface.OnClickListener {
    public static final CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$2 INSTANCE = new CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$2();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    public CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$2() {
    }
}
