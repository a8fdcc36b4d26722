/*
 * Binds an AuthenticationFragment's required toolbar and its optional loading container from the
 * inflated view, and clears both on unbind.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public final class AuthenticationFragment_ViewBinding implements Unbinder {
    private AuthenticationFragment target;

    public AuthenticationFragment_ViewBinding(AuthenticationFragment target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);

        // Plain findViewById returns null when the layout has no loading_container, so the
        // fragment must allow a null mLoading.
        target.mLoading = source.findViewById(R.id.loading_container);
    }

    @Override public void unbind() {
        AuthenticationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolBar = null;
        target.mLoading = null;
    }
}
