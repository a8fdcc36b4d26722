package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class AboutUsFragment_ViewBinding implements Unbinder
{
    /**
     * Binds the three views from the inflated layout into the fragment; each quoted string names
     * the field being filled.
     */
    public AboutUsFragment_ViewBinding(AboutUsFragment target, View view)
    {
        target.mLoading = Utils.c(view, R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mWebView = Utils.c(view, R.id.webview, "field 'mWebView'", WebView.class);
        target.mToolbar = Utils.c(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }
}
