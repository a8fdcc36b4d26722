/*
 * Positive-button listener for the billing-address dialog. It captures the completion callback and
 * the payment form data at construction, and a click passes that same data object to the callback.
 */
package com.ellenia.direto.utils;

import android.content.DialogInterface;

import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;

import kotlin.jvm.functions.Function1;

public final class CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$1 implements DialogInterface.OnClickListener {
    public final Function1 completion;
    public final OnlinePaymentFormData data;

    public CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$1(Function1 function1, OnlinePaymentFormData onlinePaymentFormData) {
        this.completion = function1;
        this.data = onlinePaymentFormData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // There is no dismiss call here because AlertDialog closes itself after a button click.
        this.completion.invoke(this.data);
    }
}
