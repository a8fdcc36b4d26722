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

    public PaymentMethodsFragment_ViewBinding(PaymentMethodsFragment target, View source) {

        // Coordinator, finish button and change container use plain findViewById and are null when
        // the layout lacks those ids.
        target.mCoordinator = source.findViewById(R.id.offlinePaymentCoordinatorLayout);

        target.mRecyclerView = Utils.b(source, R.id.storeRecyclerView, "field 'mRecyclerView'",
                RecyclerView.class);

        target.mFinishButton = source.findViewById(R.id.finishButton);

        target.mChangeContainer = source.findViewById(R.id.change_container);

        TextInputLayout changeWrapper = Utils.b(source, R.id.change_wrapper, "field 'mChangeWrapper'", TextInputLayout.class);

        target.mChangeView = Utils.b(source, R.id.change, "field 'mChangeView'",
                MoneyInput.class);

        // The checkbox and the change input are bound independently; no link between them is set
        // up here.
        target.mNoChangeCheckBox = Utils.b(source, R.id.no_change_checkbox, "field 'mNoChangeCheckBox'",
                CheckBox.class);
    }
}
