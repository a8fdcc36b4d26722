/*
 * Declares the views of the brand and store-selection screen that its binding exposes, plus the
 * bindable view model. The constructor receives fifteen views, which the concrete subclass pulls
 * from the inflated layout, and stores eight of them as fields. setViewModel is left to that
 * subclass, which records the model and schedules a rebind.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public abstract class BrandFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the model last passed to the subclass's setViewModel; getViewModel returns it, and it
     * is null before one is bound.
     */
    @android.databinding.Bindable
    public com.ellenia.direto.viewmodel.BrandViewModel mViewModel;
    public final android.widget.ScrollView scrollView;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.support.constraint.Group loadingGroup;
    public final android.widget.TextView titleLabel;
    public final android.support.constraint.Group progressGroup;
    public final android.support.constraint.Group emptyGroup;

    /**
     * Parameter order must match the subclass's casts of the binding array, since each view is
     * passed positionally.
     */
    public BrandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView scrollView
        , android.support.constraint.ConstraintLayout askForLocationContent
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.support.constraint.ConstraintLayout rootLayout
        , android.support.constraint.Group loadingGroup
        , android.widget.TextView titleLabel
        , android.support.constraint.Group progressGroup
        , android.support.constraint.Group emptyGroup
        , android.widget.ProgressBar loadingView
        , android.widget.ImageView logoImageView
        , android.support.v7.widget.RecyclerView storeRecyclerView
        , android.widget.TextView textAsk
        , android.widget.TextView textExplanation
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.loadingGroup = loadingGroup;
        this.titleLabel = titleLabel;
        this.progressGroup = progressGroup;
        this.emptyGroup = emptyGroup;
    }

    public com.ellenia.direto.viewmodel.BrandViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(com.ellenia.direto.viewmodel.BrandViewModel viewModel);
}
