/*
 * Declares the views and the single view-model variable that the map-based address screen's
 * binding exposes; a concrete subclass fills these fields from the inflated layout and implements
 * setViewModel to record the model and schedule a rebind.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public abstract class AddressMapFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read back by getViewModel; null until a view model is
     * bound.
     */
    @android.databinding.Bindable
    public com.ellenia.direto.viewmodel.AddressMapViewModel mViewModel;
    public final android.support.v7.widget.AppCompatButton button;
    public final android.widget.ProgressBar progressBar;
    public final android.view.View mapView;

    public AddressMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton button
        , android.widget.ProgressBar progressBar
        , android.view.View mapView
        , android.widget.FrameLayout map
        , android.widget.ImageView pin
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.mapView = mapView;
    }

    public com.ellenia.direto.viewmodel.AddressMapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind rather than updating
     * views at once.
     */
    public abstract void setViewModel(com.ellenia.direto.viewmodel.AddressMapViewModel viewModel);
}
