/*
 * Declares the views of the main address screen that its binding exposes, together with the
 * bindable view model. The concrete subclass passes in twelve views found in the inflated layout;
 * only the two round-corner buttons and the visibility group are kept as fields, and those are the
 * views its bindings update.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public abstract class MainAddressFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Last model passed to the subclass's setViewModel; getViewModel returns it, null before
     * binding.
     */
    @android.databinding.Bindable
    public com.ellenia.direto.viewmodel.MainAddressViewModel mViewModel;
    public final com.ellenia.direto.widgets.RoundCornersButton primaryButton;
    public final com.ellenia.direto.widgets.RoundCornersButton secondaryButton;
    public final android.support.constraint.Group visibilityGroup;

    public MainAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellenia.direto.widgets.RoundCornersButton primaryButton
        , com.ellenia.direto.widgets.RoundCornersButton secondaryButton
        , android.support.constraint.ConstraintLayout content
        , android.support.constraint.Group visibilityGroup
        , android.support.constraint.Group emptyViewGroup
        , android.widget.ImageView imageView
        , android.widget.TextView labelEmpty
        , android.widget.TextView labelOr
        , android.view.View loading
        , android.support.constraint.Group loadingGroup
        , android.view.View viewDivider
        , android.view.View viewDivider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.visibilityGroup = visibilityGroup;
    }

    public com.ellenia.direto.viewmodel.MainAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(com.ellenia.direto.viewmodel.MainAddressViewModel viewModel);
}
