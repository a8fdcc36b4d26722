package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public final class DeliveryFeesMapFragment_ViewBinding implements Unbinder {

    /**
     * Binds only the toolbar from the fragment's root view into mToolbar.
     */
    public DeliveryFeesMapFragment_ViewBinding(DeliveryFeesMapFragment target, View source) {

        target.mToolbar = Utils.b(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }
}
