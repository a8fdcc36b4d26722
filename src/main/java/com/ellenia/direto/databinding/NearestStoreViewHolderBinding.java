/*
 * Declares the nearest-store list item's binding and its bindable view model; the subclass passes
 * in three views from the inflated layout, and this class keeps the root layout and the action
 * button as fields.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public abstract class NearestStoreViewHolderBinding extends android.databinding.ViewDataBinding {
    /**
     * Last model given to the subclass's setViewModel and returned by getViewModel; null until one
     * is bound.
     */
    @android.databinding.Bindable
    public com.ellenia.direto.holders.viewmodel.NearestStoreViewModel mViewModel;
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final com.ellenia.direto.widgets.RoundCornersButton actionButton;

    public NearestStoreViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.TextView findNearestStoreLabel
        , com.ellenia.direto.widgets.RoundCornersButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    public com.ellenia.direto.holders.viewmodel.NearestStoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model and requests a rebind that reattaches the button's listener.
     */
    public abstract void setViewModel(com.ellenia.direto.holders.viewmodel.NearestStoreViewModel viewModel);
}
