/*
 * Binds the single required toolbar of a DeliveryFeesMapFragment and releases it on unbind. A
 * missing toolbar id makes construction throw.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public final class DeliveryFeesMapFragment_ViewBinding implements Unbinder {
    private DeliveryFeesMapFragment target;

    public DeliveryFeesMapFragment_ViewBinding(DeliveryFeesMapFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
        DeliveryFeesMapFragment target = this.target;
        // Guards against a second unbind after the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
    }
}
