/*
 * Declares the binding for a user-message item. It keeps the title and message text views and a
 * bindable UserMessageViewModel, and leaves setViewModel to the implementing class.
 */
package com.ellenia.direto.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenia.direto.viewmodel.UserMessageViewModel;

public abstract class UserMessageViewHolderBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    @Bindable
    public UserMessageViewModel mViewModel;

    /**
     * Receives every view of the layout but stores only the two text views. The background, close
     * button, icon and four guidelines are not kept.
     */
    public UserMessageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, Guideline bottomGuideline, ImageView closeButton, TextView titleView, TextView messageView, ImageView icon, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public UserMessageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(UserMessageViewModel viewModel);
}
