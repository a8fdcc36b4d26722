/*
 * OK-button listener for the error dialog. It is shared through INSTANCE because it holds no
 * per-dialog data, and a click just dismisses the dialog.
 */
package com.ellenia.direto.utils;

import android.content.DialogInterface;

public final class CheckoutMakerHelper$Companion$showDialogError$1 implements DialogInterface.OnClickListener {
    public static final CheckoutMakerHelper$Companion$showDialogError$1 INSTANCE = new CheckoutMakerHelper$Companion$showDialogError$1();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    public CheckoutMakerHelper$Companion$showDialogError$1() {
    }
}
