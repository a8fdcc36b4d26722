/*
 * Binder that fills the loading indicator, web view and toolbar fields of an AboutUsFragment from
 * its inflated view, and clears them again on unbind. Every lookup is optional, so a layout
 * without one of these ids leaves that field null instead of throwing.
 */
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
    private AboutUsFragment target;

    public AboutUsFragment_ViewBinding(AboutUsFragment target, View view)
    {
        this.target = target;
        target.mLoading = Utils.findOptionalViewAsType(view, R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mWebView = Utils.findOptionalViewAsType(view, R.id.webview, "field 'mWebView'", WebView.class);
        target.mToolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
        AboutUsFragment target = this.target;
        // A second unbind call fails here, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLoading = null;
        target.mWebView = null;
        target.mToolbar = null;
    }
}
