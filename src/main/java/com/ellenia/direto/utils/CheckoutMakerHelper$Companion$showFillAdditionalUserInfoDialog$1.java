/*
 * Positive-button listener for the incomplete-profile dialog. It captures the completion callback
 * and the list of missing fields, and a click hands that list to the callback unchanged.
 */
package com.ellenia.direto.utils;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$1 implements DialogInterface.OnClickListener {
    public final Function1 completion;
    public final List missingFields;

    public CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$1(Function1 function1, List list) {
        this.completion = function1;
        this.missingFields = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.completion.invoke(this.missingFields);
    }
}
