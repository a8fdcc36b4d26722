/*
 * Declares the binding for an order item row: a bindable OrderItemViewModel and the four text
 * views for title, price, quantity and description. The constructor also takes four guidelines but
 * stores only the text views, so the guidelines are reachable only through the view tree.
 * setViewModel is left to a subclass, which must store the model and arrange for the views to be
 * refreshed.
 */
package com.ellenia.direto.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;

public abstract class OrderItemViewHolderBinding extends ViewDataBinding {

    @Bindable
    public OrderItemViewModel mViewModel;
    public final android.widget.TextView titleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView descriptionText;

    public OrderItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.support.constraint.Guideline guidelineTop
        , android.support.constraint.Guideline guidelineBottom
        , android.support.constraint.Guideline guidelineLeft
        , android.support.constraint.Guideline guidelineRight
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.widget.TextView descriptionText
    ) {
        // _localFieldCount sets how many observer slots the superclass keeps for observed data.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.descriptionText = descriptionText;
    }

    public OrderItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OrderItemViewModel viewModel);
}
