/*
 * Declares the order header row binding: the bindable OrderHeaderViewModel and the two text views
 * set from it, titleText and subtitleText. The four guidelines and the status label reach the
 * constructor but are not kept as fields.
 */
package com.ellenia.direto.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ellenia.direto.holders.viewmodel.OrderHeaderViewModel;

public abstract class OrderHeaderViewHolderBinding extends ViewDataBinding {

    @Bindable
    public OrderHeaderViewModel mViewModel;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public OrderHeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.support.constraint.Guideline guidelineBottom
        , android.support.constraint.Guideline guidelineLeft
        , android.support.constraint.Guideline guidelineRight
        , android.support.constraint.Guideline guidelineTop
        , android.widget.TextView subtitleText
        , android.widget.TextView statusLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public OrderHeaderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OrderHeaderViewModel viewModel);
}
