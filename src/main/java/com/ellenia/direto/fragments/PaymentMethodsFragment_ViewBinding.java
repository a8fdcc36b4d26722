/*
 * Binds the views PaymentMethodsFragment uses for choosing a payment method and entering change,
 * and clears them on unbind. The recycler view, change input and no-change checkbox are required
 * and throw if missing or mistyped. The coordinator, finish button and change container come from
 * plain findViewById and may be null.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.widgets.MoneyInput;

public final class PaymentMethodsFragment_ViewBinding implements Unbinder {
    private PaymentMethodsFragment target;

    public PaymentMethodsFragment_ViewBinding(PaymentMethodsFragment target, View source) {
        this.target = target;

        target.mCoordinator = source.findViewById(R.id.offlinePaymentCoordinatorLayout);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.storeRecyclerView, "field 'mRecyclerView'",
                RecyclerView.class);

        target.mFinishButton = source.findViewById(R.id.finishButton);

        target.mChangeContainer = source.findViewById(R.id.change_container);

        TextInputLayout changeWrapper = Utils.findRequiredViewAsType(source, R.id.change_wrapper, "field 'mChangeWrapper'", TextInputLayout.class);

        // MoneyInput is a project widget, so the view with id change must be of that type or the
        // typed lookup throws.
        target.mChangeView = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChangeView'",
                MoneyInput.class);

        target.mNoChangeCheckBox = Utils.findRequiredViewAsType(source, R.id.no_change_checkbox, "field 'mNoChangeCheckBox'",
                CheckBox.class);
    }

    @Override public void unbind() {
        PaymentMethodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the fields means a repeated unbind throws instead of
        // touching a released fragment.
        this.target = null;
        target.mCoordinator = null;
        target.mRecyclerView = null;
        target.mFinishButton = null;
        target.mChangeContainer = null;
        target.mChangeView = null;
        target.mNoChangeCheckBox = null;
    }
}
