package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class ToolBarWebViewFragment_ViewBinding implements Unbinder
{
    /**
     * Binds only the toolbar; the view parameter is the fragment's root view.
     */
    public ToolBarWebViewFragment_ViewBinding(ToolBarWebViewFragment target, View view)
    {
        target.mToolbar = Utils.b(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }
}
