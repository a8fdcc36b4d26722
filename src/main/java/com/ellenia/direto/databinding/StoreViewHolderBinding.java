/*
 * Declares the binding for a store list item. It keeps five of the item's views and a bindable
 * StoreViewModel, and leaves setViewModel to the implementing class, which also tracks changes.
 */
package com.ellenia.direto.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenia.direto.holders.viewmodel.StoreViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class StoreViewHolderBinding extends ViewDataBinding {

    public final DeliveryTextView nameView;
    public final Group groupView;
    public final TextView titleView;
    public final TextView distanceView;
    public final DeliveryTextView descriptionView;
    @Bindable
    public StoreViewModel mViewModel;

    /**
     * Receives every view of the layout, but keeps only five as fields. The distance icon and the
     * logo image are accepted but not stored.
     */
    public StoreViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryTextView nameView, TextView titleView, Group groupView, ImageView distanceIconView, TextView distanceView, RoundCornersImageView logoImage, DeliveryTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.groupView = groupView;
        this.titleView = titleView;
        this.distanceView = distanceView;
        this.descriptionView = descriptionView;
    }

    public StoreViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(StoreViewModel viewModel);
}
