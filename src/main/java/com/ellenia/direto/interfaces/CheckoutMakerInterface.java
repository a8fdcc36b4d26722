/*
 * Callbacks to the checkout screen: dialogs for a missing billing address or missing user fields,
 * the terms text, error messages, and the checkout-done view.
 */
package com.ellenia.direto.interfaces;

import android.text.Spanned;

import com.ellenia.direto.model.wrapper.MissingField;
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;

import java.util.List;

public interface CheckoutMakerInterface {
    void showBillingAddressNeededDialog(OnlinePaymentFormData onlinePaymentFormData);

    void showTerms(Spanned spanned);

    void showError(String str);

    void onShowCheckoutDone(CheckoutDoneDialogBuilder.ViewInfo viewInfo);

    void showFillAdditionalUserInfoDialog(List<? extends MissingField> list);
}
