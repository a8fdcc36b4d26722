/*
 * Binds the required toolbar of a ToolBarWebViewFragment, throwing if the view lacks it, and
 * releases the reference on unbind.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class ToolBarWebViewFragment_ViewBinding implements Unbinder
{
    private ToolBarWebViewFragment target;

    public ToolBarWebViewFragment_ViewBinding(ToolBarWebViewFragment target, View view)
    {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
        ToolBarWebViewFragment target = this.target;
        // A repeated unbind throws because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
    }
}
