/*
 * Declares the footer row binding: the bindable OrderFooterViewModel and the five views set from
 * it, the subtotal, discount, delivery fee and total texts plus the discount Group. The
 * constructor receives all thirteen views of the layout but keeps only those five as fields, so
 * the labels and guidelines are reachable only through the view tree. setViewModel is left to a
 * subclass, which must store the model and request a rebind.
 */
package com.ellenia.direto.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;

public abstract class OrderFooterViewHolderBinding extends ViewDataBinding {

    @Bindable
    public OrderFooterViewModel mViewModel;
    public final android.widget.TextView deliveryFeeText;
    public final android.support.constraint.Group discountGroup;
    public final android.widget.TextView subtotalText;
    public final android.widget.TextView discountText;
    public final android.widget.TextView totalText;

    public OrderFooterViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deliveryFeeLabel
        , android.widget.TextView deliveryFeeText
        , android.support.constraint.Group discountGroup
        , android.widget.TextView discountLabel
        , android.widget.TextView subtotalText
        , android.support.constraint.Guideline guidelineBottom
        , android.support.constraint.Guideline guidelineLeft
        , android.support.constraint.Guideline guidelineRight
        , android.support.constraint.Guideline guidelineTop
        , android.widget.TextView subtotalLabel
        , android.widget.TextView discountText
        , android.widget.TextView totalLabel
        , android.widget.TextView totalText
    ) {
        // _localFieldCount sizes the observer slots the superclass keeps for observed LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryFeeText = deliveryFeeText;
        this.discountGroup = discountGroup;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.totalText = totalText;
    }

    public OrderFooterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OrderFooterViewModel viewModel);
}
