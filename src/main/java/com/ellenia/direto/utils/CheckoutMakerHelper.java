/*
 * Builds and shows three checkout alert dialogs on a fragment's activity, all in the
 * DeliveryAlertDialog style. Each confirming button gets a listener that captures the caller's
 * completion callback together with its data and runs it on click. The cancel and OK buttons use
 * shared instances that only dismiss the dialog. The dialogs are shown at once and nothing is
 * returned, so a result reaches the caller only through the completion callback.
 */
package com.ellenia.direto.utils;

import android.support.v7.app.AlertDialog;
import android.text.Spanned;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.BasePresenterFragment;
import com.ellenia.direto.model.wrapper.MissingField;
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutMakerHelper {

    public static final void showFillAdditionalUserInfoDialog(BasePresenterFragment fragment, List<? extends MissingField> missingFields, Function1<? super List<? extends MissingField>, Unit> completion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getAppCompatActivity(), R.style.DeliveryAlertDialog);
        builder.setMessage(fragment.getResources().getString(R.string.incomplete_profile));
        // Not cancelable, so a back press or an outside tap cannot close the dialog; the user must
        // choose complete-profile or cancel.
        builder.setCancelable(false);
        builder.setPositiveButton(fragment.getResources().getString(R.string.complete_profile), new CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$1(completion, missingFields));
        builder.setNegativeButton(fragment.getResources().getString(R.string.cancel), CheckoutMakerHelper$Companion$showFillAdditionalUserInfoDialog$2.INSTANCE);
        builder.show();
    }

    /**
     * Cancelable is left at the builder default of true, so closing this dialog with back calls no
     * callback, just as cancel does.
     */
    public static final void showBillingAddressNeededDialog(BasePresenterFragment fragment, OnlinePaymentFormData data, Function1<? super OnlinePaymentFormData, Unit> completion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getAppCompatActivity(), R.style.DeliveryAlertDialog);
        builder.setMessage(R.string.we_need_your_billing_address);
        builder.setPositiveButton(R.string.choose_billing_address, new CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$1(completion, data));
        builder.setNegativeButton(R.string.cancel, CheckoutMakerHelper$Companion$showBillingAddressNeededDialog$2.INSTANCE);
        builder.show();
    }

    public static final void showDialogError(BasePresenterFragment fragment, Spanned message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getAppCompatActivity(), R.style.DeliveryAlertDialog);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, CheckoutMakerHelper$Companion$showDialogError$1.INSTANCE);
        // Error dialogs may be closed by back or outside tap as well as by OK, since no follow-up
        // depends on them.
        builder.setCancelable(true);
        builder.show();
    }
}
