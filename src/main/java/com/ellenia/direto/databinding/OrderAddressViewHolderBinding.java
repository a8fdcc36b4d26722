/*
 * Declares the order-address list item's binding: it receives seven views from the inflated
 * layout, keeps only the address label as a field, and exposes the bindable view model through
 * getViewModel while leaving setViewModel to a concrete subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public abstract class OrderAddressViewHolderBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the model last set by the subclass; null until one is bound.
     */
    @android.databinding.Bindable
    public com.ellenia.direto.holders.viewmodel.OrderAddressViewModel mViewModel;
    public final android.widget.TextView addressLabel;

    public OrderAddressViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressLabel
        , android.widget.TextView firstLabel
        , android.view.View itemDivider
        , android.support.constraint.Guideline firstGuideline
        , android.support.constraint.Guideline secondGuideline
        , android.support.constraint.Guideline thirdGuideline
        , android.support.constraint.Guideline fourthGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
    }

    public com.ellenia.direto.holders.viewmodel.OrderAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete subclass, which records the model and updates the address label
     * from it.
     */
    public abstract void setViewModel(com.ellenia.direto.holders.viewmodel.OrderAddressViewModel viewModel);
}
