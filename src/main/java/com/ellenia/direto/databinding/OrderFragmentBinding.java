/*
 * Declares the order screen binding: the bindable OrderViewModel and the three views it drives,
 * the content and empty Groups and the ProgressBar. The toolbar, back button, empty-state image
 * and text, and the RecyclerView reach the constructor but are not stored, so they are reachable
 * only through the view tree.
 */
package com.ellenia.direto.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ellenia.direto.viewmodel.OrderViewModel;

public abstract class OrderFragmentBinding extends ViewDataBinding {

    @Bindable
    public OrderViewModel mViewModel;
    public final android.support.constraint.Group contentGroup;
    public final android.support.constraint.Group emptyGroup;
    public final android.widget.ProgressBar progressBar;

    public OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Group contentGroup
        , android.support.constraint.Group emptyGroup
        , android.widget.TextView emptyViewText
        , android.widget.Button goBack
        , android.widget.ImageView imageEmptyView
        , android.widget.ProgressBar progressBar
        , android.support.v7.widget.RecyclerView orderRecyclerView
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.progressBar = progressBar;
    }

    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OrderViewModel viewModel);
}
