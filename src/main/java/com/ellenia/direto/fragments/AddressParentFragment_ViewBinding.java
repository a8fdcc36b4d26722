/*
 * Binds the container, toolbar, view pager and tab views of an AddressParentFragment from its root
 * view, and nulls them on unbind. The toolbar, pager and tabs are required and throw if absent or
 * of the wrong type. The container is looked up with plain findViewById and may stay null.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public final class AddressParentFragment_ViewBinding implements Unbinder {
    private AddressParentFragment target;

    public AddressParentFragment_ViewBinding(AddressParentFragment target, View source) {
        this.target = target;

        target.mContainer = source.findViewById(R.id.container);

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);

        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    }

    @Override public void unbind() {
        AddressParentFragment target = this.target;
        // Unbinding twice throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContainer = null;
        target.mToolBar = null;
        target.mViewPager = null;
        target.mTabs = null;
    }
}
